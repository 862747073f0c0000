/*
 * Loads chat detail pages for one engage id: the first page through getChatDetails and later pages
 * through getChatDetailsByPage. Both share request for threading, subscription tracking and
 * response dispatch. Only the first-page call shows loading, while hideLoading runs on every
 * reply. Results reach the fragment through weakReference and are skipped if it is gone.
 */
package sg.com.quarario.superstar.teacher.feature.engage.presenter

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryDetailFragment
import sg.com.quarario.superstar.teacher.model.engage.ChatDetail
import sg.com.quarario.superstar.teacher.usecase.engage.ChatDetailUseCase

class ChatHistoryDetailPresenter @Inject constructor(
    context: Context,
    dataManager: DataManager,
    private val chatDetailUseCase: ChatDetailUseCase
) : BasePresenter<ChatHistoryDetailFragment>(context, dataManager) {

    fun getChatDetails(engageId: Int) {
        showLoading()
        // Page numbering starts at 1 here, and the result goes to onResponseChatDetails, a
        // separate callback from the one used for later pages.
        request(engageId, 1) { weakReference.get()?.onResponseChatDetails(it) }
    }

    fun getChatDetailsByPage(engageId: Int, page: Int) {
        request(engageId, page) { weakReference.get()?.onResponseChatDetailsByPage(it) }
    }

    private fun request(engageId: Int, page: Int, onResponse: (ChatDetail?) -> Unit) {
        requestSubscriptions.add(chatDetailUseCase.request(engageId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoading()
                // A message containing Multiple Login Detected is checked before Unauthorized, and
                // neither check runs when code is "0".
                when {
                    // Passes response.data?.chatDetail, so a missing data object gives the
                    // callback null rather than failing.
                    response.code == "0" -> onResponse(response.data?.chatDetail)
                    response.message.contains("Multiple Login Detected") -> weakReference.get()?.onMultipleLogin()
                    response.message.contains("Unauthorized") -> weakReference.get()?.onUnauthorized()
                    else -> errorMsg(response.message)
                }
            }, object : ErrorListener() {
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
