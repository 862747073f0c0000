/*
 * Builds the home screen: a toolbar greeting with the saved name and avatar, tiles that open
 * lesson and tracker fragments or the assessment and engage activities, and badges for active
 * lessons and notifications. The injected HomePresenter does the data work and reports back
 * through the public *Success methods here. When the view is created, any saved tracking log is
 * resent first. Then a receiver for "PUSH.PUSH_SIGNAL" is registered on the host activity, and the
 * app version, notification badge and active count are requested. onDestroyView unregisters that
 * receiver from the same activity.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.MediaStoreSignature
import com.google.gson.Gson

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.databinding.FragmentHomeBinding
import sg.com.quarario.superstar.teacher.ext.hasPostNotificationPermission
import sg.com.quarario.superstar.teacher.ext.requestPostNotificationPermission
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.model.db.Lesson
import sg.com.quarario.superstar.teacher.model.video.TrackingParam
import sg.com.quarario.superstar.teacher.module.home.HomePresenter
import sg.com.quarario.superstar.teacher.ui.activity.AssessmentActivity
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.util.Utils

class HomeFragment : BaseFragment, Constant.LOGIN, BaseListener.CallBackEvent, BaseListener.OnClickToolbarNavigation,
    Constant {
    private lateinit var binding: FragmentHomeBinding

    /**
     * Last active-lesson count from getActiveSuccess. init shows it on the myLessons tile before
     * the presenter replies, so a fresh instance starts at 0.
     */
    private var myLessonsBadge = 0

    @Inject
    lateinit var presenter: HomePresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getToolbarViewParentId(): Int {
        return R.id.cslContainer
    }

    override fun setToolbarViewParentId(toolbarViewParentId: Int) {
        super.setToolbarViewParentId(toolbarViewParentId)
    }

    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated and bindPresenter use the lateinit
        // presenter. Any earlier access throws.
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.run {
            val imvAvatar = findViewById<CircleImageView>(R.id.imvAvatar)
            val tvTitleToolbar = findViewById<TextView>(R.id.tvTitleToolbar)
            // Fills the welcome_name format with the "name" string stored in shared preferences.
            tvTitleToolbar?.text = this.context?.getString(R.string.welcome_name, SharePreferenceHelper.getInstance().getString("name"))
            val avatar = SharePreferenceHelper.getInstance().getString("avatar")
            // Fall back to the host activity when the toolbar has no context
            val context: Context = this.context ?: (this@HomeFragment.activity ?: return)
            Glide.with(context)
                .load(avatar)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions().error(R.drawable.default_avatar))
                .apply(RequestOptions().placeholder(R.drawable.default_avatar))
                .signature(MediaStoreSignature("Home", 9999L, 1))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .run {
                    // If the toolbar layout has no imvAvatar view, the request is never started.
                    imvAvatar?.let { into(it) }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater)
        setUpToolbar(R.layout.toolbar_home, getToolbarViewParentId(), false)
        (activity as? MainActivity)?.showBottomNavigatorIndicator()
        return binding.root
    }

    override fun bindPresenter() {
        presenter.bind(this)
        presenter.rebind()
    }

    override fun unbindPresenter() {
        presenter.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pending tracking data is sent before init starts the badge and version requests.
        checkTrackViewLog()
        init()
        // SyncService posts pushed notifications only once this is granted (Android 13 and later).
        if (!requireContext().hasPostNotificationPermission()) {
            requestPostNotificationPermission(POST_NOTIFICATIONS_REQUEST)
        }
        with(binding) {
            myLessons.setOnClickListener { onViewClicked(it) }
            resumeLesson.setOnClickListener { onViewClicked(it) }
            demoLessons.setOnClickListener { onViewClicked(it) }
            studytracker.setOnClickListener { onViewClicked(it) }
            assessment.setOnClickListener { onViewClicked(it) }
            engage.setOnClickListener { onViewClicked(it) }
            achievement.setOnClickListener { onViewClicked(it) }
        }
    }

    private fun init() {
        if (!isAdded) {
            return
        }
        val filter = IntentFilter("PUSH.PUSH_SIGNAL")
        // The flag argument exists only from Android 13, and apps targeting Android 14 must pass
        // it for such receivers. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            // The receiver is registered on the host activity, not the fragment, so onDestroyView
            // must unregister it from that same activity.
            activity?.registerReceiver(
                receiver,
                filter
            )
        }
        presenter.getAppVersion()
        presenter.getBadge()
        // Shows the cached count at once. getActiveSuccess replaces it when presenter.getActive
        // replies.
        binding.myLessons.apply {
            setBadge(myLessonsBadge)
            showBadge()
        }
        presenter.getActive()
    }

    private fun checkTrackViewLog() {
        SharePreferenceHelper.getInstance().run {
            // The key is "tracking" plus the stored user id; for id 42 it is "tracking42".
            // onTrackingSuccess clears the same key.
            val jsonData = getString("tracking" + getInt("id"))
            // A missing or empty value means no view log is waiting to be sent.
            if (!jsonData.isNullOrEmpty()) {
                val trackingParam = Gson().fromJson(jsonData, TrackingParam::class.java)
                presenter.updateViewLogWithoutToken(trackingParam)
            }
        }
    }

    fun onTrackingSuccess() {
        SharePreferenceHelper.getInstance().run {
            // Writes an empty string rather than removing the key, which checkTrackViewLog treats
            // as nothing pending.
            putString("tracking" + getInt("id"), "")
        }
    }

    /**
     * Any matching broadcast just asks the presenter for a fresh notification count. The result
     * arrives in getBadgeSuccess.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.getBadge()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration made in init on the same activity.
        activity?.unregisterReceiver(receiver)
        (activity as? MainActivity)?.hideBottomNavigatorIndicator()
    }

    /**
     * Dispatches on the tapped view's id. The lesson and tracker tiles swap fragments with
     * changeFragment. Assessment and engage are started from the host activity with request codes
     * 3333 and 4444, so their results reach the activity's onActivityResult first.
     */
    fun onViewClicked(view: View) {
        var intent: Intent? = null
        when (view.id) {
            R.id.myLessons -> {
                changeFragment(
                    MyLessonsFragment.newInstance(),
                    true
                )
            }

            R.id.resumeLesson -> {
                changeFragment(
                    ResumeLessonFragment.newInstance(),
                    true
                )
            }

            R.id.demoLessons -> {
                changeFragment(
                    DemoLessonMainFragment.newInstance(),
                    true
                )
            }

            R.id.assessment -> {
                intent = Intent(activity, AssessmentActivity::class.java)
                activity?.startActivityForResult(intent, 3333)
            }

            R.id.studytracker -> {
                changeFragment(
                    StudyTrackerFragment.newInstance(),
                    true
                )
            }

            R.id.engage -> {
                intent = Intent(activity, EngageActivity::class.java)
                activity?.startActivityForResult(intent, 4444)
            }
            R.id.achievement -> {
                // Achievement opens the same EngageActivity as the engage tile. The only
                // difference is the "isStudyTracker" flag set on the StudyTrackerHelper singleton
                // before launch.
                StudyTrackerHelper.getInstance().putExtra("isStudyTracker", true)
                activity?.startActivityForResult(
                    Intent(activity, EngageActivity::class.java),
                    4444
                )
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are only logged; nothing here acts on them.
        Log.d("HomeFragment", "onActivityResult $requestCode $resultCode")
    }

    /**
     * Called by the presenter with the active lesson count. It is stored so a later init shows it
     * again.
     */
    fun getActiveSuccess(totalActive: Int) {
        myLessonsBadge = totalActive
        binding.myLessons.setBadge(myLessonsBadge)
    }

    /**
     * Callback from BaseListener.CallBackEvent that refreshes the active lesson count.
     */
    override fun listener() {
        presenter.getActive()
    }

    /**
     * On this screen the toolbar navigation button opens NotificationsFragment instead of going
     * back.
     */
    override fun onClickBackButton() {
        changeFragment(
            NotificationsFragment.newInstance(),
            true
        )
    }

    fun getBadgeSuccess(countNoti: Int) {
        (activity as? MainActivity)?.getBadgeSuccess(countNoti)
    }

    /**
     * Compares the number lists Utils.convertVersion makes from the server version and from
     * "1.4.84". count grows for each part that is larger. A smaller part stops the loop only while
     * count is still 0. Example: [1,4,90] gives count 1 at the last part, so a prompt appears.
     * [1,3,99] breaks at 3<4, so there is none. [2,0,0] counts at 2>1 and ignores the smaller
     * parts after it. Lists of different lengths never prompt.
     */
    fun getAppVersionSuccess(version: String) {
        val newVersions = Utils.convertVersion(version)
        val oldVersions = Utils.convertVersion("1.4.84")
        if (newVersions.size == oldVersions.size) {
            var count = 0
            for (i in newVersions.indices) {
                if (newVersions[i] > oldVersions[i]) {
                    count += 1
                } else if (count == 0) {
                    if (newVersions[i] < oldVersions[i]) {
                        break
                    }
                }
            }
            if (count > 0) {
                // The trailing lambda runs when the "Update" button is chosen and opens the store
                // listing for this package.
                showMessage(
                    getString(R.string.update_available),
                    getString(R.string.msg_update, version),
                    "Update",
                    false,
                ) {
                    val appPackageName = context?.packageName
                    // The market: link needs an app that handles it. If none does,
                    // ActivityNotFoundException falls through to the web listing.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                            )
                        )
                    }
                }
            }
        }
    }

    fun getLessonDetailSuccess(lessonList: List<Lesson>?) {
        // A null or empty list is not saved, so saveDBSuccess is not reached through this path and
        // hideLoading is not called.
        if (lessonList != null && lessonList.isNotEmpty()) presenter.saveData(lessonList)
    }

    fun saveDBSuccess() {
        // Called by the presenter once the lessons are stored, ending the loading state.
        hideLoading()
    }

    fun addPublishedIdsToList(
        list: MutableList<Int>
    ) {
        presenter.setIds(list)
    }

    companion object {
        /**
         * Request code passed to requestPostNotificationPermission when notification permission is
         * missing.
         */
        private const val POST_NOTIFICATIONS_REQUEST = 1002

        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            // Arguments are empty; the fragment reads all its data from preferences and the
            // presenter.
            fragment.setArguments(args)
            return fragment
        }
    }
}
