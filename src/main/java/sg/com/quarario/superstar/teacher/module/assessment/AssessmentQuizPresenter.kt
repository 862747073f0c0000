/*
 * Runs a quiz session against the server. getQuiz fetches a Quiz from four string keys,
 * getResumeQuiz fetches one by assessment id, saveAnswer posts a single answer and computeResult
 * posts the question list, each through the injected AssessmentQuizUseCase. Every request calls
 * showLoading, runs on the io scheduler, is observed on the main thread and calls hideLoading on
 * both the success and error(message) paths before reporting to the AssessmentQuizFragment from
 * weakReference. Unlike the form presenter, success here means response.code equals "0"; only for
 * other codes is the message checked for Unauthorized or multiple login. The two private getBody
 * overloads build the JSON request bodies for the POST-style calls.
 */
package sg.com.quarario.superstar.teacher.module.assessment

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.model.assessment.AnswerResult
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult
import sg.com.quarario.superstar.teacher.model.assessment.OpenEndedAnswer
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.model.assessment.Quiz
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizFragment
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentQuizUseCase

/**
 * assessmentQuizUseCase is field-injected after construction, and every public method dereferences
 * it, so none of them may run before injection.
 */
class AssessmentQuizPresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<AssessmentQuizFragment>(context, dataManager) {
    @Inject
    lateinit var assessmentQuizUseCase: AssessmentQuizUseCase

    fun getQuiz(packageId: String?, level: String?, topicId: String?, difficultyId: String?) {
        showLoading()
        // Each null argument becomes the string "null" rather than being dropped; for example
        // getQuiz("3", null, "12", null) requests ("3", "null", "12", "null").
        requestSubscriptions.add(assessmentQuizUseCase.request(packageId
                ?: "null",
                level
                        ?: "null", topicId
                ?: "null", difficultyId
                ?: "null")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseObjectResponse<Quiz> ->
                    hideLoading()
                    // A code other than "0" whose message neither contains "Unauthorized" nor
                    // equals "Multiple Login Detected" is dropped silently. Loading is hidden, but
                    // no fragment callback runs; the other three requests follow the same rule.
                    if (response.code == "0") {
                        weakReference.get()?.getQuizSuccess(response.data)
                    } else {
                        if (response.message.contains("Unauthorized")) {
                            weakReference.get()?.onUnauthorized()
                        } else if (response.message == "Multiple Login Detected") {
                            weakReference.get()?.onMultipleLogin()
                        }
                    }
                }, object : ErrorListener() {
                    // Only getQuiz also calls onError on the fragment after errorMsg. The other
                    // requests just report the message.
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

    fun getResumeQuiz(assessmentId: String?) {
        showLoading()
        // assessmentId is passed through as nullable, with no "null" substitution as in getQuiz.
        requestSubscriptions.add(assessmentQuizUseCase.requestResumeQuiz(assessmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseObjectResponse<Quiz> ->
                    hideLoading()
                    if (response.code == "0") {
                        weakReference.get()?.getResumeQuizSuccess(response.data)
                    } else {
                        if (response.message.contains("Unauthorized")) {
                            weakReference.get()?.onUnauthorized()
                        } else if (response.message == "Multiple Login Detected") {
                            weakReference.get()?.onMultipleLogin()
                        }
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

    fun saveAnswer(assessmentId: String?, question_no: String?, correctQuestionCount: String?, incorrectQuestionCount: String?, questionId: String?, answerId: String?, listAnswer: List<OpenEndedAnswer>) {
        showLoading()
        // The counts and ids arrive as nullable strings and are serialised by the String-typed
        // getBody overload. listAnswer is non-null but may be empty.
        requestSubscriptions.add(assessmentQuizUseCase.requestSaveAnswer(getBody(assessmentId, question_no, correctQuestionCount, incorrectQuestionCount, questionId, answerId, listAnswer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseObjectResponse<AnswerResult> ->
                    hideLoading()
                    if (response.code == "0") {
                        weakReference.get()?.saveAnswerSuccess(response.data)
                    } else {
                        if (response.message.contains("Unauthorized")) {
                            weakReference.get()?.onUnauthorized()
                        } else if (response.message == "Multiple Login Detected") {
                            weakReference.get()?.onMultipleLogin()
                        }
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

    fun computeResult(assessmentId: Int?, questions: List<Question>?) {
        showLoading()
        // Because assessmentId is Int? here, this call resolves to the second getBody overload.
        requestSubscriptions.add(assessmentQuizUseCase.requestComputeResult(getBody(assessmentId, questions))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseObjectResponse<ComputeResult> ->
                    hideLoading()
                    if (response.code == "0") {
                        weakReference.get()?.computeResultSuccess(response.data)
                    } else {
                        if (response.message.contains("Unauthorized")) {
                            weakReference.get()?.onUnauthorized()
                        } else if (response.message == "Multiple Login Detected") {
                            weakReference.get()?.onMultipleLogin()
                        }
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

    private fun getBody(assessmentId: String?, question_no: String?, correctQuestionCount: String?, incorrectQuestionCount: String?, questionId: String?, answerId: String?, listAnswer: List<OpenEndedAnswer>): RequestBody {
        val json = JSONObject()
        try {
            // JSONObject.put with a null value removes the key instead of storing JSON null, so a
            // null argument, e.g. answerId=null, yields a body with no "answer_id" entry at all.
            json.put("assessment_id", assessmentId)
            json.put("question_no", question_no)
            json.put("correctQuestionCount", correctQuestionCount)
            json.put("incorrectQuestionCount", incorrectQuestionCount)
            json.put("question_id", questionId)
            json.put("answer_id", answerId)

            // The Gson output is stored as a string value, not as a nested array, so the field
            // holds escaped JSON text; an empty list gives "multiAnswerArr":"[]".
            json.put("multiAnswerArr", Gson().toJson(listAnswer))
        } catch (e: JSONException) {
            // If a put throws, the exception is only printed, and the body is still built from the
            // keys added before it.
            e.printStackTrace()
        }

        // The body text is whatever the JSONObject serialises to, tagged with the application/json
        // media type.
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())

        return body
    }

    private fun getBody(assessmentId: Int?, questions: List<Question>?): RequestBody {
        val json = JSONObject()

        // This is serialised outside the try block; a null list becomes the text "null", which,
        // like multiAnswerArr, is stored as a string value of "questions".
        val jsonQuestions = Gson().toJson(questions)

        try {
            // A null assessmentId drops the "assessment_id" key entirely, for the same
            // put-with-null reason as in the first overload.
            json.put("assessment_id", assessmentId)
            json.put("questions", jsonQuestions)

            Log.d("GGG", jsonQuestions.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())

        return body
    }
}
