package sg.com.quarario.superstar.teacher.module.subject

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.base.BaseObjectResponse
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.model.db.Lesson
import sg.com.quarario.superstar.teacher.ui.fragment.SubjectLessonFragment
import sg.com.quarario.superstar.teacher.usecase.active.PercentageUseCase
import sg.com.quarario.superstar.teacher.usecase.lesson.LessonDetailUseCase
import sg.com.quarario.superstar.teacher.usecase.profile.PackagePublishedIdsUseCase

/**
 * A package's progress, its published lesson ids, and its lessons a page at a time.
 */
class SubjectLessonPresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<SubjectLessonFragment>(context, dataManager) {
    @Inject
    internal lateinit var packagePublishedIdsUseCase: PackagePublishedIdsUseCase
    @Inject
    internal lateinit var lessonDetailUseCase: LessonDetailUseCase
    @Inject
    internal lateinit var percentageUseCase: PercentageUseCase

    fun getPercentage(packageId: String) {
        request(percentageUseCase.request(packageId)) { weakReference.get()?.getPercentageSuccess(it ?: 0) }
    }

    fun getPublishedIds(packageId: String) {
        request(packagePublishedIdsUseCase.request(packageId)) { weakReference.get()?.getIdsSuccess(it?.toMutableList()) }
    }

    /** How many of the ids' lessons have been delivered to the view. */
    private var offset = 0

    /**
     * The view passes 1 for the first page (and after a refresh) and a growing page or lesson count
     * afterwards, so page 1 starts over and any other page continues after the lessons delivered.
     */
    fun setOffset(ids: MutableList<Int>, page: Int) {
        if (page <= 1) offset = 0
        val from = offset
        if (from >= ids.size) {
            weakReference.get()?.done()
            return
        }
        val to = minOf(from + PAGE_SIZE, ids.size)
        requestSubscriptions.add(Flowable.fromIterable(ids.subList(from, to))
                .concatMap { lessonDetailUseCase.request(it.toString()) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responses ->
                    val failed = responses.firstOrNull { it.code != "0" }
                    if (failed != null) {
                        fail(failed.message)
                    } else if (isViewExisted()) {
                        offset = to
                        weakReference.get()?.getLessonDetailSuccess(responses.map { it.data }.toMutableList())
                        if (to == ids.size) weakReference.get()?.done() else hideLoading()
                    }
                }, errorListener()))
    }

    fun saveData(lessons: MutableList<Lesson>) {
        val instance = Realm.getDefaultInstance()
        instance.executeTransactionAsync({ realm ->
            lessons.forEach { realm.insertOrUpdate(it) }
        }, { instance.close() }) {
            instance.close()
            it.printStackTrace()
        }
    }

    fun remove() {
        requestSubscriptions.clear()
    }

    private fun <T> request(call: Flowable<BaseObjectResponse<T>>, success: (T?) -> Unit) {
        requestSubscriptions.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code == "0") {
                        if (isViewExisted()) success(response.data)
                    } else {
                        fail(response.message)
                    }
                }, errorListener()))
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

    companion object {
        const val PAGE_SIZE = 5
    }
}
