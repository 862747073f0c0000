/*
 * Both public calls pass a use-case Flowable into request. request shows loading, runs the call on
 * the io scheduler, delivers on the main thread and adds the subscription to requestSubscriptions.
 * Each outcome goes to the fragment held by weakReference, so results are dropped without notice
 * once the fragment is gone.
 */
package sg.com.quarario.superstar.teacher.feature.engage.presenter

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.base.BaseObjectResponse
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment
import sg.com.quarario.superstar.teacher.model.engage.EngageQuestion
import sg.com.quarario.superstar.teacher.usecase.engage.AskQuestionUseCase
import sg.com.quarario.superstar.teacher.usecase.engage.EngageViewUseCase

/**
 * The REST side of asking a mentor: the subjects and the running session, then the question.
 */
class AskQuestionPresenter @Inject constructor(
    context: Context,
    dataManager: DataManager,
    private val engageViewUseCase: EngageViewUseCase,
    private val askQuestionUseCase: AskQuestionUseCase
) : BasePresenter<AskQuestionFragment>(context, dataManager) {

    fun getEngageView() {
        // onEngageView receives the response data, which may be null even when code is "0".
        request(engageViewUseCase.request()) { weakReference.get()?.onEngageView(it) }
    }

    fun askQuestion(question: EngageQuestion) {
        request(askQuestionUseCase.request(question)) { weakReference.get()?.onAskQuestionResponse(it) }
    }

    private fun <T> request(call: Flowable<BaseObjectResponse<T>>, onSuccess: (T?) -> Unit) {
        showLoading()
        requestSubscriptions.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoading()
                // Branch order matters: code "0" wins regardless of the message, and a message
                // containing both phrases is treated as a multiple login.
                when {
                    response.code == "0" -> onSuccess(response.data)
                    response.message.contains("Multiple Login Detected") -> weakReference.get()?.onMultipleLogin()
                    response.message.contains("Unauthorized") -> weakReference.get()?.onUnauthorized()
                    else -> errorMsg(response.message)
                }
            }, object : ErrorListener() {
                // Network or stream errors end here; hideLoading runs first, so the loading
                // indicator does not stay up behind the error message.
                override fun error(message: String?) {
                    hideLoading()
                    errorMsg(message)
                }

                // Routed straight to the fragment, without hideLoading or errorMsg.
                override fun onUnauthorized() {
                    weakReference.get()?.onUnauthorized()
                }
            }))
    }
}
