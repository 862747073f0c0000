package sg.com.quarario.superstar.teacher.ui.fragment

import android.content.Intent
import android.view.View
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper

/**
 * The parent's home: tiles to the parent's screens.
 */
class HomeParentFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_parent
    }

    /**
     * The portal tiles open their web screen in EngageActivity, named through StudyTrackerHelper
     * as the child home names the achievements.
     */
    fun onViewClicked(view: View) {
        val screen = when (view.id) {
            R.id.childAccounts -> "isChildAccounts"
            R.id.studyTracker -> "isStudyTracker"
            R.id.subscriptions -> "isSubscriptions"
            else -> return
        }
        StudyTrackerHelper.getInstance().clearAll()
        StudyTrackerHelper.getInstance().putExtra(screen, true)
        activity?.startActivityForResult(Intent(activity, EngageActivity::class.java), 4444)
    }
}
