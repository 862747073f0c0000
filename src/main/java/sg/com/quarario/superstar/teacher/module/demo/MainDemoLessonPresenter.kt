/*
 * Fetches the list of subject names, saves them in Realm, then walks the subjects one at a time:
 * it fetches each subject's demo package ids, then each package's detail, and saves every detail
 * in Realm tagged with that subject's name. The walk is strictly sequential, because each reply
 * (success, non-zero code or error) advances index or indexLess and only then starts the next
 * call. So list, ids, index and indexLess always describe the single request in flight. An
 * unauthorized or multiple-login reply stops the walk and is passed to the view.
 */
package sg.com.quarario.superstar.teacher.module.demo

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.model.db.Subject
import sg.com.quarario.superstar.teacher.ui.fragment.DemoLessonMainFragment
import sg.com.quarario.superstar.teacher.usecase.subject.GetAllSubjectUseCase
import sg.com.quarario.superstar.teacher.usecase.subject.GetDemoSubjectIdsUseCase
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase

class MainDemoLessonPresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<DemoLessonMainFragment>(context, dataManager) {

    @Inject
    internal lateinit var getAllSubjectUseCase: GetAllSubjectUseCase
    @Inject
    internal lateinit var getDemoSubjectIdsUseCase: GetDemoSubjectIdsUseCase
    @Inject
    internal lateinit var getPackageDetailUseCase: GetPackageDetailUseCase

    // current position in the subject list and in the package ids of that subject
    private var index = 0
    private var indexLess = 0
    private var list : List<String> = arrayListOf()
    private var ids: List<Int>? = arrayListOf()

    fun getAllSubject() {
        showLoading()
        // The subjects are written in an async Realm transaction, and the walk starts only from
        // its success callback, so the names are stored before any package detail is fetched;
        // realm is closed in both the success and the failure callback.
        requestSubscriptions.add(getAllSubjectUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it.code == "0") {
                        val realm = Realm.getDefaultInstance()
                        realm.executeTransactionAsync({ it1 ->
                            for (s in it.data) {
                                val subject = Subject()
                                // A null name is stored as an empty string rather than skipped.
                                subject.subjectName = s ?: ""
                                it1.insertOrUpdate(subject)
                            }
                        }, {
                            hideLoading()
                            realm.close()
                            // If the view is gone once the names are saved, the walk never starts.
                            if (!isViewExisted()) {
                                return@executeTransactionAsync
                            }
                            setListSubjects(it.data)
                        }) {
                            hideLoading()
                            realm.close()
                            it.printStackTrace()
                            errorMsg("", it.localizedMessage)}
                    } else if (it.message == "Multiple Login Detected") {
                        weakReference.get()?.onMultipleLogin()
                    } else {
                        hideLoading()
                        errorMsg("", it.message)
                    }

        }, object : ErrorListener() {
            override fun error(message: String) {
                errorMsg("", message)
            }

            override fun onUnauthorized() {
                weakReference.get()?.onUnauthorized()
            }
        }))
    }

    private fun setListSubjects(list: List<String>?) {
        // With a null or empty list nothing further happens, and the view gets no success or error
        // callback.
        if (list != null && list.isNotEmpty()) {
            this.list = list
            index = 0
            getSubjectIds()
        }
    }

    /**
     * Precondition: list is non-empty and index < list.size, otherwise list[index] throws.
     */
    fun getSubjectIds() {
        requestSubscriptions.add(getDemoSubjectIdsUseCase.request(list[index]).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-zero code skips to the next subject. For example, with three subjects and
                // index 2, ++index gives 3, so the view gets error() instead of another request.
                when {
                    it.code == "0" -> setIds(it.data)
                    it.message.contains("Unauthorized") -> weakReference.get()?.onUnauthorized()
                    it.message == "Multiple Login Detected" -> weakReference.get()?.onMultipleLogin()
                    else -> if (++index < list.size) getSubjectIds() else
                        if (isViewExisted()) weakReference.get()?.error()
                }
            }, object : ErrorListener() {
                // A transport error is handled like a non-zero code: move to the next subject, or
                // report error() after the last one.
                override fun error(message: String) {
                    if (++index < list.size) getSubjectIds() else
                        if (isViewExisted()) weakReference.get()?.error()
                }

                override fun onUnauthorized() {
                    weakReference.get()?.onUnauthorized()
                }
            }))
    }

    /**
     * indexLess is reset so that the package walk starts at the first id of the new subject.
     */
    private fun setIds(ids: List<Int>?) {
        this.ids = ids
        indexLess = 0
        // With null or empty ids, the walk moves on to the next subject.
        if (ids != null && ids.isNotEmpty()) {
            getPackageDetail()
        } else if (++index < list.size) getSubjectIds() else
            weakReference.get()?.loadDataSuccess()
    }

    fun getPackageDetail() {
        // Precondition: ids is non-null and indexLess is in range, which setIds and the advance
        // checks ensure. The 100 ms delay spaces out consecutive package requests.
        requestSubscriptions.add(getPackageDetailUseCase.request(ids!![indexLess].toString())
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        it.code == "0" -> {
                            val realm = Realm.getDefaultInstance()
                            // list[index] is still the subject that owns this package, because
                            // index only advances in this transaction's callbacks.
                            realm.executeTransactionAsync({ it1 ->
                            it.data.subjectName = list[index]
                            it1.insertOrUpdate(it.data)
                        }, {
                            realm.close()
                            // Advance order: next package of the same subject, then the next
                            // subject's ids, then finish. For example, with two ids and indexLess
                            // 1, ++indexLess gives 2, so index advances instead.
                            if (++indexLess < ids!!.size) getPackageDetail() else
                                if (++index < list.size) getSubjectIds() else
                                    weakReference.get()?.loadDataSuccess()
                        }) {
                            // A failed save still advances, so one bad package does not stall the
                            // walk.
                            realm.close()
                            it.printStackTrace()
                            if (++indexLess < ids!!.size) getPackageDetail() else
                                if (++index < list.size) getSubjectIds() else
                                    weakReference.get()?.loadDataSuccess()
                        }
                        }
                        it.message == "Multiple Login Detected" -> weakReference.get()?.onMultipleLogin()
                        else -> if (++indexLess < ids!!.size) getPackageDetail() else
                            if (++index < list.size) getSubjectIds() else
                                weakReference.get()?.loadDataSuccess()
                    }
                }, object : ErrorListener() {
                    // Unlike a failure in getSubjectIds, a package failure on the last item ends
                    // with loadDataSuccess rather than error.
                    override fun error(message: String) {
                        if (++indexLess < ids!!.size) getPackageDetail() else
                            if (++index < list.size) getSubjectIds() else
                                weakReference.get()?.loadDataSuccess()
                    }

                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                }))
    }
}
