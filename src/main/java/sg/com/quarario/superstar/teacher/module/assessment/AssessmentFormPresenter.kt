/*
 * Loads the option lists for an assessment setup screen (titles, levels, topics and difficulties)
 * plus an unfinished assessment. Each list comes from an injected use case whose request runs on
 * the io scheduler and is observed on the Android main thread. Every call adds its subscription to
 * requestSubscriptions and reports to the AssessmentFormFragment from weakReference, skipping the
 * callback when get() returns null. Each success handler checks only response.message, never
 * response.code: text containing "Unauthorized" goes to onUnauthorized, the exact text "Multiple
 * Login Detected" goes to onMultipleLogin, and any other message delivers response.data. Failures
 * go to an ErrorListener whose error(message) forwards to errorMsg.
 */
package sg.com.quarario.superstar.teacher.module.assessment

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentFormFragment
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentFormUseCase
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentTitleUseCase

/**
 * Constructor arguments go straight to BasePresenter, while both use cases are lateinit fields
 * filled by injection after construction, so calling any request method before injection throws
 * UninitializedPropertyAccessException.
 */
class AssessmentFormPresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<AssessmentFormFragment>(context, dataManager) {
    @Inject
    lateinit var assessmentFormUseCase: AssessmentFormUseCase

    @Inject
    lateinit var assessmentTitleUseCase: AssessmentTitleUseCase

    /**
     * This is the only request in this class that calls showLoading before subscribing. It hides
     * the indicator again on success, on an Unauthorized message and in error(message).
     */
    fun getListTitle() {
        showLoading()
        requestSubscriptions.add(assessmentTitleUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.message.contains("Unauthorized")) {
                        weakReference.get()?.onUnauthorized()
                        hideLoading()
                        return@subscribe
                    } else if (response.message == "Multiple Login Detected") {
                        // The match here is exact, so a message such as "Multiple Login Detected."
                        // with a trailing period is not caught, falls through and is delivered as
                        // a success.
                        weakReference.get()?.onMultipleLogin()
                        return@subscribe
                    }
                    // Reached only on success; the Unauthorized branch hides loading and returns.
                    hideLoading()

                    weakReference.get()?.getListTitleSuccess(response.data)
                }, object : ErrorListener() {
                    // This is the error-path route for an unauthorized response, separate from the
                    // message check above. Unlike error(message), it does not call hideLoading.
                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }

                    override fun error(message: String) {
                        hideLoading()
                        errorMsg(message)
                    }
                })
        )
    }

    /**
     * No loading indicator is shown or hidden for this request, and packageId is handed to the use
     * case unchanged, null included.
     */
    fun getListLevel(packageId: String?) {
        requestSubscriptions.add(assessmentFormUseCase.request(packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.message.contains("Unauthorized")) {
                        weakReference.get()?.onUnauthorized()
                        return@subscribe
                    } else if (response.message == "Multiple Login Detected") {
                        weakReference.get()?.onMultipleLogin()
                        return@subscribe
                    }
                    weakReference.get()?.getListLevelSuccess(response.data)
                }, object : ErrorListener() {
                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }

                    override fun error(message: String) {
                        errorMsg(message)
                    }
                })
        )
    }

    fun getListTopic(packageId: String?, level: String?) {
        // A null level is replaced by the literal four-character string "null", while packageId
        // stays nullable; for example packageId="7", level=null calls requestTopics("7", "null").
        requestSubscriptions.add(assessmentFormUseCase.requestTopics(packageId, level
                ?: "null")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.message.contains("Unauthorized")) {
                        weakReference.get()?.onUnauthorized()
                        return@subscribe
                    } else if (response.message == "Multiple Login Detected") {
                        weakReference.get()?.onMultipleLogin()
                        return@subscribe
                    }
                    weakReference.get()?.getListTopicSuccess(response.data)
                }, object : ErrorListener() {
                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }

                    override fun error(message: String) {
                        errorMsg(message)
                    }
                })
        )
    }

    fun getListDifficulty(topicId: String?, packageId: String?) {
        // The argument order differs from the other calls: topic id first, then package id.
        requestSubscriptions.add(assessmentFormUseCase.requestDifficulties(topicId, packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.message.contains("Unauthorized")) {
                        weakReference.get()?.onUnauthorized()
                        return@subscribe
                    } else if (response.message == "Multiple Login Detected") {
                        weakReference.get()?.onMultipleLogin()
                        return@subscribe
                    }
                    weakReference.get()?.getListDifficultySuccess(response.data)
                }, object : ErrorListener() {
                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }

                    override fun error(message: String) {
                        errorMsg(message)
                    }
                })
        )
    }

    /**
     * hideLoading is called on the success path only, although this method never calls showLoading
     * itself. The Unauthorized, multiple-login and error paths leave the indicator untouched.
     */
    fun getUnfinishedAssessment(userId: String?) {
        requestSubscriptions.add(assessmentFormUseCase.requestUnfinishedAssessment(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.message.contains("Unauthorized")) {
                        weakReference.get()?.onUnauthorized()
                        return@subscribe
                    } else if (response.message == "Multiple Login Detected") {
                        weakReference.get()?.onMultipleLogin()
                        return@subscribe
                    }
                    hideLoading()
                    weakReference.get()?.getUnfinishedAssessment(response.data)
                }, object : ErrorListener() {
                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }

                    override fun error(message: String) {
                        errorMsg(message)
                    }
                })
        )
    }
}
