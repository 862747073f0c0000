package sg.com.quarario.superstar.teacher.feature.engage.presenter

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.RateReviewFragment
import sg.com.quarario.superstar.teacher.usecase.engage.ChatAchievementStarUseCase
import sg.com.quarario.superstar.teacher.usecase.engage.RateReviewUseCase

class RateReviewSocketPresenter @Inject constructor(
    context: Context,
    dataManager: DataManager,
    private val rateReviewUseCase: RateReviewUseCase,
    private val chatAchievementStarUseCase: ChatAchievementStarUseCase
) : BasePresenter<RateReviewFragment>(context, dataManager) {

    /**
     * The screen closes right after this call, so the request is not tied to the view's
     * subscriptions (unbind would cancel it).
     */
    fun rating(star: Int, review: String, engageId: Int?) {
        rateReviewUseCase.request(engageId ?: 0, star, review)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }

    fun getChatAchievementStar(engageId: Int) {
        requestSubscriptions.add(chatAchievementStarUseCase.request(engageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    response.code == "0" -> weakReference.get()?.onResponseChatAchievementStar(response.data?.star)
                    response.message.contains("Multiple Login Detected") -> weakReference.get()?.onMultipleLogin()
                    response.message.contains("Unauthorized") -> weakReference.get()?.onUnauthorized()
                    else -> errorMsg(response.message)
                }
            }, object : ErrorListener() {
                override fun error(message: String?) {
                    errorMsg(message)
                }

                override fun onUnauthorized() {
                    weakReference.get()?.onUnauthorized()
                }
            }))
    }
}
