package sg.com.quarario.superstar.teacher.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

/**
 * The parent's home: tiles to the parent's screens, under the home toolbar (welcome and avatar).
 */
class HomeParentFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_parent
    }

    override fun getToolbarViewParentId(): Int = R.id.cslContainer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setUpToolbar(R.layout.toolbar_home, toolbarViewParentId, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text =
            getString(R.string.welcome_name, SharePreferenceHelper.getInstance().getString("name"))
        toolbar?.findViewById<ImageView>(R.id.imvAvatar)?.let {
            Glide.with(this)
                .load(SharePreferenceHelper.getInstance().getString("avatar"))
                .apply(RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                .into(it)
        }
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
