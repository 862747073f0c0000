/*
 * Fetches the recent-interaction list for the achievement fragment through
 * RecentInteractionUseCase and routes each reply to the view. Each request runs on the io
 * scheduler and delivers on the Android main thread. Its subscription is added to
 * requestSubscriptions, which BasePresenter holds. Replies are sorted by code and message text
 * into success, multiple-login, unauthorized or error handling. The view is reached through
 * weakReference, so calls are skipped once it is gone. The use case is field-injected and must be
 * set before either method runs.
 */
package sg.com.quarario.superstar.teacher.module.studyTracker

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.ui.fragment.AchievementFragment
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentInteractionUseCase

/**
 * Context and DataManager go straight to BasePresenter; the use case below is injected as a field
 * after construction.
 */
class AchievementPresenter @Inject
constructor(context: Context, dataManager: DataManager) : BasePresenter<AchievementFragment>(context, dataManager), Constant {

    // As a lateinit field, reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var recentInteractionUserCase: RecentInteractionUseCase

    // Shows the loader, then exactly one path hides it: the success consumer for any reply, or the
    // error listener for a failed request.
    fun getListRecentInteraction() {
        showLoading()
        requestSubscriptions.add(recentInteractionUserCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    hideLoading()
                    // The code is compared as a string, so only exactly "0" counts as success;
                    // "00" or " 0" falls into the message branch.
                    if (response.code == "0") {
                        // The ?. drops the result silently if the fragment has already been
                        // released.
                        weakReference.get()?.getListRecentInteractionSuccess(response.data)
                    } else {
                        // "Multiple Login Detected" is tested first, so a message containing both
                        // phrases goes to onMultipleLogin. A message matching neither phrase is
                        // passed to errorMsg. A non-success response must carry a message, because a
                        // null one throws at the !!.
                        if (response.message!!.contains("Multiple Login Detected")) {
                            weakReference.get()?.onMultipleLogin()
                        } else {
                            if (response.message!!.contains("Unauthorized"))
                                weakReference.get()?.onUnauthorized()
                            else
                                errorMsg(response.message)
                        }
                    }

                }, object : ErrorListener(){
                    // Both this path and error() hide the loader.
                    override fun onUnauthorized() {
                        hideLoading()
                        weakReference.get()?.onUnauthorized()
                    }
                    override fun error(message: String?) {
                        hideLoading()
                        // The listener's message is forwarded to BasePresenter's errorMsg
                        // unchanged.
                        errorMsg(message)
                    }
                }))
    }

    // Re-runs the interaction request; a successful response is reported to the view as unauthorized.
    fun unAuthorized() {
        // No showLoading precedes this request, yet both the consumer and error() still call
        // hideLoading.
        requestSubscriptions.add(recentInteractionUserCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    hideLoading()
                    if (response.code == "0") {
                        weakReference.get()?.onUnauthorized()
                    } else {
                        // With a non-"0" code, a message matching neither phrase produces no
                        // callback here, whereas getListRecentInteraction passes it to errorMsg.
                        if (response.message!!.contains("Multiple Login Detected")) {
                            weakReference.get()?.onMultipleLogin()
                        } else {
                            if (response.message!!.contains("Unauthorized"))
                                weakReference.get()?.onUnauthorized()
                        }
                    }

                }, object : ErrorListener(){
                    // Unlike error() below, this path leaves the loader state untouched.
                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                    override fun error(message: String?) {
                        hideLoading()
                        errorMsg(message)
                    }
                }))
    }

}
