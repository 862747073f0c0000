package sg.com.quarario.superstar.teacher.feature.engage.view

import android.os.Bundle
import android.view.WindowManager
import io.socket.client.IO
import io.socket.client.Socket
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper
import sg.com.quarario.superstar.teacher.ui.fragment.AchievementFragment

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
        if (savedInstanceState == null) {
            val isStudyTracker = StudyTrackerHelper.getInstance().getExtra("isStudyTracker") == true
            changeFragment(if (isStudyTracker) AchievementFragment.newInstance() else AskQuestionFragment.newInstance(), false)
        }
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
