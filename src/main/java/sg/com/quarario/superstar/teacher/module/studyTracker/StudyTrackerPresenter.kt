/*
 * Loads four figures for the study tracker fragment: recent interactions, recent assessments, cue
 * total and total minutes, each through its own injected use case. Every request follows one
 * pattern. It shows the loader, runs on io, is observed on the main thread and has its
 * subscription kept in requestSubscriptions. It then hides the loader and routes the reply by
 * response code and message text. The cue and minute requests are chained, because a successful
 * cue total starts getMinute, so calling getCueTotal loads both. The view is reached through
 * weakReference, and for the two totals only after isViewExisted() returns true.
 */
package sg.com.quarario.superstar.teacher.module.studyTracker

import android.content.Context
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.ui.fragment.StudyTrackerFragment
import sg.com.quarario.superstar.teacher.usecase.home.CueTotalUseCase
import sg.com.quarario.superstar.teacher.usecase.home.TotalMinuteUseCase
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentAssessmentUseCase
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentInteractionUseCase

/**
 * Context and DataManager are handed to BasePresenter; the four use cases are field-injected
 * afterwards and must be set before any fetch runs.
 */
class StudyTrackerPresenter @Inject
constructor(context: Context, dataManager: DataManager) : BasePresenter<StudyTrackerFragment>(context, dataManager), Constant {

    @Inject
    lateinit var recentInteractionUserCase : RecentInteractionUseCase

    @Inject
    lateinit var recentAssessmentUseCase : RecentAssessmentUseCase

    @Inject
    lateinit var cueTotalUseCase : CueTotalUseCase

    @Inject
    lateinit var totalMinuteUseCase : TotalMinuteUseCase

    // A code of "0" is success; otherwise the message text picks between multiple login and
    // unauthorized, and a message matching neither is passed to errorMsg.
    fun getListRecentInteraction() {
        showLoading()
        requestSubscriptions.add(recentInteractionUserCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    hideLoading()
                    // Only the exact string "0" is success. For example, code "1" with the message
                    // "Unauthorized access" reaches onUnauthorized.
                    if (response.code == "0") {
                        weakReference.get()?.getListRecentInteractionSuccess(response.data)
                    } else {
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
                        errorMsg(message)
                    }
                }))
    }

    // Follows the same flow as getListRecentInteraction, but on recentAssessmentUseCase, and
    // delivers to getListRecentAssessmentSuccess.
    fun getListRecentAssessment() {
        showLoading()
        requestSubscriptions.add(recentAssessmentUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    hideLoading()
                    if (response.code == "0") {
                        weakReference.get()?.getListRecentAssessmentSuccess(response.data)
                    } else {
                        // "Multiple Login Detected" is checked first, so it wins when a message
                        // contains both phrases; a null message throws at the !!.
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
                    // Hides the loader before notifying the view, as error() does.
                    override fun onUnauthorized() {
                        hideLoading()
                        weakReference.get()?.onUnauthorized()
                    }
                    override fun error(message: String?) {
                        hideLoading()
                        errorMsg(message)
                    }
                }))
    }

    // The loader spans the chain: hideLoading runs in this consumer, then getMinute calls
    // showLoading again, so it stays up until the minute reply arrives.
    fun getCueTotal() {
        showLoading()
        requestSubscriptions.add(cueTotalUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    hideLoading()
                    if (response.code == "0") {

                        // isViewExisted() guards only the view call; getMinute below runs even
                        // when the view is gone.
                        if (isViewExisted())
                            // response.data is converted with toInt() before the view receives it.
                            weakReference.get()?.getCueSuccess(response.data.toInt())
                        // The minute request starts only after a successful cue total, so a failed
                        // or unauthorized cue reply never loads minutes.
                        getMinute()

                    } else {
                        if (response.message!!.contains("Multiple Login Detected")) {
                            weakReference.get()?.onMultipleLogin()
                        } else if (response.message!!.contains("Unauthorized")) {
                            weakReference.get()?.onUnauthorized()
                        } else {
                            // A message matching neither phrase is logged under the
                            // "SuperStar_ERROR" tag instead of being shown through errorMsg.
                            Log.d("SuperStar_ERROR", response.message)
                            isViewExisted()
                        }
                    }

                }, object : ErrorListener(){
                    // Unlike error(), this path does not call hideLoading.
                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                    override fun error(message: String) {
                        hideLoading()
                        errorMsg(message)
                    }
                }))
    }

    // Can be called alone; when reached from getCueTotal it runs after the cue reply has been
    // handled on the main thread.
    fun getMinute() {
        showLoading()
        requestSubscriptions.add(totalMinuteUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    hideLoading()
                    if (response.code == "0") {
                        // Minutes are passed to the view unchanged, unlike the cue total, which
                        // goes through toInt().
                        if (isViewExisted())
                            weakReference.get()?.getMinuteSuccess(response.data)

                    } else {
                        if (response.message!!.contains("Multiple Login Detected")) {
                            weakReference.get()?.onMultipleLogin()
                        } else if (response.message!!.contains("Unauthorized")) {
                            weakReference.get()?.onUnauthorized()
                        } else {
                            // Uses the same tag as getCueTotal, so both totals' unmatched messages
                            // appear together in the log.
                            Log.d("SuperStar_ERROR", response.message)
                            isViewExisted()
                        }
                    }

                }, object : ErrorListener(){
                    // Leaves the loader state as it is, the same as the cue request's listener.
                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                    override fun error(message: String) {
                        hideLoading()
                        errorMsg(message)
                    }
                }))
    }
}
