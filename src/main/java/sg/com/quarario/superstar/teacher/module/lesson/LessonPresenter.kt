package sg.com.quarario.superstar.teacher.module.lesson

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.model.db.Package
import sg.com.quarario.superstar.teacher.ui.fragment.MyLessonsFragment
import sg.com.quarario.superstar.teacher.usecase.active.ActivePackageUseCase
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase

/**
 * The account's active packages: their ids from the server, details fetched for those not stored
 * yet, then read back from Realm.
 */
class LessonPresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<MyLessonsFragment>(context, dataManager) {
    @Inject
    internal lateinit var activePackageUseCase: ActivePackageUseCase
    @Inject
    internal lateinit var getPackageDetailUseCase: GetPackageDetailUseCase

    fun getActive() {
        requestSubscriptions.add(activePackageUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code == "0") {
                        if (isViewExisted()) weakReference.get()?.getActiveSuccess(response.data)
                    } else {
                        fail(response.message)
                    }
                }, errorListener()))
    }

    fun setIds(ids: MutableList<Int>) {
        requestSubscriptions.add(Flowable.fromIterable(ids)
                .concatMap { getPackageDetailUseCase.request(it.toString()) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responses ->
                    val failed = responses.firstOrNull { it.code != "0" }
                    if (failed != null) {
                        fail(failed.message)
                        return@subscribe
                    }
                    val instance = Realm.getDefaultInstance()
                    instance.executeTransactionAsync({ realm ->
                        responses.forEach { realm.insertOrUpdate(it.data) }
                    }, {
                        instance.close()
                        if (isViewExisted()) weakReference.get()?.loadDataSuccess()
                    }) {
                        instance.close()
                        fail(it.message)
                    }
                }, errorListener()))
    }

    fun getActiveDone(ids: List<String>) {
        val realm = Realm.getDefaultInstance()
        val packages = ids.mapNotNull { realm.where(Package::class.java).equalTo("id", it.toInt()).findAll().firstOrNull() }
        val copies = realm.copyFromRealm(packages)
        realm.close()
        weakReference.get()?.getLocalDB(copies)
    }

    private fun fail(message: String?) {
        if (message?.contains("Multiple Login Detected") == true) weakReference.get()?.onMultipleLogin()
        else weakReference.get()?.error(message)
    }

    private fun errorListener() = object : ErrorListener() {
        override fun error(message: String) {
            weakReference.get()?.error(message)
        }

        override fun onUnauthorized() {
            weakReference.get()?.error("Unauthorized")
        }
    }
}
