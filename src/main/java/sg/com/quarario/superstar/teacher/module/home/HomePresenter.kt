package sg.com.quarario.superstar.teacher.module.home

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
import sg.com.quarario.superstar.teacher.model.video.TrackingParam
import sg.com.quarario.superstar.teacher.ui.fragment.HomeFragment
import sg.com.quarario.superstar.teacher.usecase.active.ActivePackageUseCase
import sg.com.quarario.superstar.teacher.usecase.home.AppVersionUseCase
import sg.com.quarario.superstar.teacher.usecase.home.UpdateViewLogUseCase
import sg.com.quarario.superstar.teacher.usecase.lesson.LessonDetailUseCase
import sg.com.quarario.superstar.teacher.usecase.notifications.NotificationsUseCase

/**
 * The child home: app version, unread notifications, active-package count, pending view log and
 * the lesson prefetch.
 */
class HomePresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<HomeFragment>(context, dataManager) {
    @Inject
    internal lateinit var appVersionUseCase: AppVersionUseCase
    @Inject
    internal lateinit var notificationsUseCase: NotificationsUseCase
    @Inject
    internal lateinit var activePackageUseCase: ActivePackageUseCase
    @Inject
    internal lateinit var updateViewLogUseCase: UpdateViewLogUseCase
    @Inject
    internal lateinit var lessonDetailUseCase: LessonDetailUseCase

    fun getAppVersion() {
        request(appVersionUseCase.request()) { weakReference.get()?.getAppVersionSuccess(it) }
    }

    fun getBadge() {
        request(notificationsUseCase.request()) { list -> weakReference.get()?.getBadgeSuccess(list.count { !it.isStatus }) }
    }

    fun getActive() {
        request(activePackageUseCase.request()) { weakReference.get()?.getActiveSuccess(it?.size ?: 0) }
    }

    fun updateViewLogWithoutToken(trackingParam: TrackingParam) {
        request(updateViewLogUseCase.request(trackingParam), false) { weakReference.get()?.onTrackingSuccess() }
    }

    fun setIds(ids: MutableList<Int>) {
        requestSubscriptions.add(Flowable.fromIterable(ids)
                .concatMap { lessonDetailUseCase.request(it.toString()) }
                .filter { it.code == "0" }
                .map { it.data }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (isViewExisted()) weakReference.get()?.getLessonDetailSuccess(it) }, errorListener(true)))
    }

    fun saveData(lessons: List<Lesson>) {
        val instance = Realm.getDefaultInstance()
        instance.executeTransactionAsync({ realm ->
            lessons.forEach { realm.insertOrUpdate(it) }
        }, {
            instance.close()
            if (isViewExisted()) weakReference.get()?.saveDBSuccess()
        }) {
            instance.close()
            it.printStackTrace()
        }
    }

    /**
     * Session losses go to the view; other failures are shown only when showErrors.
     */
    private fun <T> request(call: Flowable<BaseObjectResponse<T>>, showErrors: Boolean = true, success: (T) -> Unit) {
        requestSubscriptions.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code == "0" -> if (isViewExisted()) success(response.data)
                        response.message.contains("Multiple Login Detected") -> weakReference.get()?.onMultipleLogin()
                        response.message.contains("Unauthorized") -> weakReference.get()?.onUnauthorized()
                        showErrors -> errorMsg("", response.message)
                    }
                }, errorListener(showErrors)))
    }

    private fun errorListener(showErrors: Boolean) = object : ErrorListener() {
        override fun error(message: String) {
            if (showErrors) errorMsg("", message)
        }

        override fun onUnauthorized() {
            weakReference.get()?.onUnauthorized()
        }
    }
}
