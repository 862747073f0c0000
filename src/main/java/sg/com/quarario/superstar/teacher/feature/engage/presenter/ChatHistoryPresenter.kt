/*
 * Fetches the chat history list once per getChatHistory call. It shows loading, runs
 * chatHistoryUseCase on the io scheduler, handles the reply on the main thread and keeps the
 * subscription in requestSubscriptions. Replies and errors go to the fragment through
 * weakReference, so nothing is delivered after it is cleared.
 */
package sg.com.quarario.superstar.teacher.feature.engage.presenter

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryFragment
import sg.com.quarario.superstar.teacher.usecase.engage.ChatHistoryUseCase

class ChatHistoryPresenter @Inject constructor(
    context: Context,
    dataManager: DataManager,
    private val chatHistoryUseCase: ChatHistoryUseCase
) : BasePresenter<ChatHistoryFragment>(context, dataManager) {

    fun getChatHistory() {
        showLoading()
        requestSubscriptions.add(chatHistoryUseCase.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoading()
                when {
                    // Sends data?.chatHistoryMobileList, which is null when data is absent, so
                    // onResponse must accept null.
                    response.code == "0" -> weakReference.get()?.onResponse(response.data?.chatHistoryMobileList)
                    response.message.contains("Multiple Login Detected") -> weakReference.get()?.onMultipleLogin()
                    response.message.contains("Unauthorized") -> weakReference.get()?.onUnauthorized()
                    else -> errorMsg(response.message)
                }
            }, object : ErrorListener() {
                // The error path repeats the success path's cleanup: it hides loading, then shows
                // the message.
                override fun error(message: String?) {
                    hideLoading()
                    errorMsg(message)
                }

                override fun onUnauthorized() {
                    weakReference.get()?.onUnauthorized()
                }
            }))
    }
}
