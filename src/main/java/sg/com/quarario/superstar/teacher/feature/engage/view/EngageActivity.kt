package sg.com.quarario.superstar.teacher.feature.engage.view

import android.os.Bundle
import android.view.WindowManager
import io.socket.client.IO
import io.socket.client.Socket
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper
import sg.com.quarario.superstar.teacher.ui.fragment.AchievementFragment
import sg.com.quarario.superstar.teacher.ui.fragment.ChildAccountsFragment
import sg.com.quarario.superstar.teacher.ui.fragment.ParentStudyTrackerFragment
import sg.com.quarario.superstar.teacher.ui.fragment.SubscriptionsFragment
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

/**
 * Host of the Engage screens (ask a mentor, chat, rating, history), and of the achievements page
 * when Home put "isStudyTracker". It owns the chat socket the socket presenters share; they
 * connect, listen and disconnect it.
 */
class EngageActivity : BaseActivity() {

    companion object {
        var currentSocketInstance: Socket? = null
    }

    override val layoutId: Int
        get() = R.layout.activity_engage

    override fun replaceFragmentId(): Int = R.id.frameContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        SApplication.getInstance().getAppComponent().inject(this)
        if (currentSocketInstance == null) currentSocketInstance = IO.socket(getString(R.string.socket_url))
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) changeFragment(webScreen() ?: AskQuestionFragment.newInstance(), false)
    }

    /**
     * The web-portal screen the opener asked for through StudyTrackerHelper (read once):
     * "isStudyTracker" is the achievements (a parent's study tracker), "isChildAccounts" /
     * "isSubscriptions" the parent's portal pages.
     */
    private fun webScreen(): BaseFragment? {
        val helper = StudyTrackerHelper.getInstance()
        val isParent = SharePreferenceHelper.getInstance().getString("USER_TYPE") == "parent"
        return when {
            helper.getExtra("isChildAccounts") == true -> ChildAccountsFragment.newInstance()
            helper.getExtra("isSubscriptions") == true -> SubscriptionsFragment.newInstance()
            helper.getExtra("isStudyTracker") != true -> null
            isParent -> ParentStudyTrackerFragment.newInstance()
            else -> AchievementFragment.newInstance()
        }.also { helper.clearAll() }
    }

    /**
     * The web screens walk their page history first; their clickBack sets isBackHome and comes
     * back here to leave.
     */
    override fun onBackPressed() {
        when (val screen = supportFragmentManager.findFragmentById(replaceFragmentId())) {
            is AchievementFragment -> if (screen.isBackHome != true) return screen.clickBack()
            is ParentStudyTrackerFragment -> if (screen.isBackHome != true) return screen.clickBack()
            is ChildAccountsFragment -> if (screen.isBackHome != true) return screen.clickBack()
            is SubscriptionsFragment -> if (screen.isBackHome != true) return screen.clickBack()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            currentSocketInstance?.disconnect()
            currentSocketInstance = null
        }
    }

    fun keyboardAdjustResize() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
