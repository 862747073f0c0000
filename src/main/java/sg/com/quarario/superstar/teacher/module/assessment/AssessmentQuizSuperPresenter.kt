/*
 * Runs the network calls behind the assessment quiz screen: loading a new or resumed quiz, saving
 * an answer, and sending the question list for scoring. Each public method shows the loader, runs
 * a use-case request on the IO scheduler and handles the reply on the main thread. The reply goes
 * to the fragment reached through the base presenter's weak reference. A reply with code "0" goes
 * to that call's own success callback, and other replies are sorted by their message text. Each
 * subscription is added to requestSubscriptions, and the two getBody overloads build the JSON
 * bodies for the save and compute requests.
 */
package sg.com.quarario.superstar.teacher.module.assessment

import android.content.Context

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.model.assessment.OpenEndedAnswer
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizSuperFragment
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentQuizUseCase

/**
 * Bound to AssessmentQuizSuperFragment; the injected Context and DataManager are only passed on to
 * BasePresenter.
 */
class AssessmentQuizSuperPresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<AssessmentQuizSuperFragment>(context, dataManager) {

    /**
     * Field-injected, so injection must happen before any request method runs, or reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var assessmentQuizUseCase: AssessmentQuizUseCase

    /**
     * This is the only request whose error path also calls the fragment's onError, so the screen
     * can react when the quiz fails to load.
     */
    fun getQuiz(packageId: String?, level: String?, topicId: String?, difficultyId: String?) {
        showLoading()
        requestSubscriptions.add(
                // Null parameters are sent as the text "null"
                assessmentQuizUseCase.request("$packageId", "$level", "$topicId", "$difficultyId")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            hideLoading()
                            // The code is compared as the string "0". Unauthorized is a substring
                            // match, so a message such as "401 Unauthorized" qualifies, while
                            // multiple login needs the exact text. A reply that matches none of
                            // these is dropped after the loader hides.
                            if (it.code == "0") {
                                weakReference.get()?.getQuizSuccess(it.data)
                            } else if (it.message.contains("Unauthorized")) {
                                weakReference.get()?.onUnauthorized()
                            } else if (it.message == "Multiple Login Detected") {
                                weakReference.get()?.onMultipleLogin()
                            }

                        }, object : ErrorListener() {
                    // Transport failures hide the loader before errorMsg shows the message.
                    override fun error(message: String) {
                        hideLoading()
                        errorMsg(message)
                        weakReference.get()?.onError()
                    }

                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                })
        )
    }

    /**
     * Same flow as getQuiz, but a failure only shows the message and does not notify the fragment.
     */
    fun getResumeQuiz(assessmentId: String?) {
        showLoading()
        requestSubscriptions.add(
                assessmentQuizUseCase.requestResumeQuiz(assessmentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            hideLoading()
                            if (it.code == "0") {
                                weakReference.get()?.getResumeQuizSuccess(it.data)
                            } else if (it.message.contains("Unauthorized")) {
                                weakReference.get()?.onUnauthorized()
                            } else if (it.message == "Multiple Login Detected") {
                                weakReference.get()?.onMultipleLogin()
                            }

                        }, object : ErrorListener() {
                    override fun error(message: String) {
                        hideLoading()
                        errorMsg(message)
                    }

                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                })
        )
    }

    /**
     * The body comes from the seven-argument getBody, so the answer fields reach the server as
     * JSON and not as separate parameters.
     */
    fun saveAnswer(assessmentId: String?, question_no: String?, correctQuestionCount: String?, incorrectQuestionCount: String?, questionId: String?, answerId: String?, listAnswer: List<OpenEndedAnswer>) {
        showLoading()
        requestSubscriptions.add(
                assessmentQuizUseCase.requestSaveAnswer(getBody(assessmentId, question_no, correctQuestionCount, incorrectQuestionCount, questionId, answerId, listAnswer))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            hideLoading()
                            if (it.code == "0") {
                                weakReference.get()?.saveAnswerSuccess(it.data)
                            } else if (it.message.contains("Unauthorized")) {
                                weakReference.get()?.onUnauthorized()
                            } else if (it.message == "Multiple Login Detected") {
                                weakReference.get()?.onMultipleLogin()
                            }

                        }, object : ErrorListener() {
                    override fun error(message: String) {
                        hideLoading()
                        errorMsg(message)
                    }

                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                })
        )
    }

    /**
     * Takes an Int id, which makes the call resolve to the two-argument getBody.
     */
    fun computeResult(assessmentId: Int?, questions: List<Question>?) {
        showLoading()
        requestSubscriptions.add(
            assessmentQuizUseCase.requestComputeResult(getBody(assessmentId, questions))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                    if (it.code == "0") {
                        weakReference.get()?.computeResultSuccess(it.data)
                    } else if (it.message.contains("Unauthorized")) {
                        weakReference.get()?.onUnauthorized()
                    } else if (it.message == "Multiple Login Detected") {
                        weakReference.get()?.onMultipleLogin()
                    }

                }, object : ErrorListener() {
                    override fun error(message: String) {
                        hideLoading()
                        errorMsg(message)
                    }

                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                })
        )
    }

    /**
     * Every field is a String, so counts such as "3" are sent as JSON strings. With org.json,
     * putting a null value removes the key, so a null questionId leaves "question_id" out of the
     * object entirely.
     */
    private fun getBody(assessmentId: String?, question_no: String?, correctQuestionCount: String?, incorrectQuestionCount: String?, questionId: String?, answerId: String?, listAnswer: List<OpenEndedAnswer>): RequestBody {
        val json = JSONObject()
        try {
            json.put("assessment_id", assessmentId)
            json.put("question_no", question_no)
            json.put("correctQuestionCount", correctQuestionCount)
            json.put("incorrectQuestionCount", incorrectQuestionCount)
            json.put("question_id", questionId)
            json.put("answer_id", answerId)
            // Gson serialises the list to text first, so "multiAnswerArr" holds an escaped string
            // such as "[{...}]" and not a nested JSON array.
            json.put("multiAnswerArr", Gson().toJson(listAnswer))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // No charset is given in the media type, so OkHttp encodes the string as UTF-8.
        return RequestBody.create(MediaType.parse("application/json"), json.toString())
    }

    private fun getBody(assessmentId: Int?, questions: List<Question>?): RequestBody {
        val json = JSONObject()
        // Gson turns a null list into the text "null", so "questions" is then sent as the string
        // "null" and is not omitted.
        val listQuiz = Gson().toJson(questions)
        try {
            // A null assessmentId drops the "assessment_id" key, as in the other overload.
            json.put("assessment_id", assessmentId)
            json.put("questions", listQuiz)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return RequestBody.create(MediaType.parse("application/json"), json.toString())
    }

}
