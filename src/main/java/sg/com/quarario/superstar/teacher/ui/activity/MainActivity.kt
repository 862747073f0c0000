/*
 * Hosts the signed-in screens in one fragment container under a bottom navigation whose items show
 * the home or the support chat, or ask the shown fragment to open the notifications. The stored
 * user type, read again at each use, picks the parent or the other variant of the home, the
 * profile and the navigation items. A fragment lifecycle callback wires the toolbar avatar again
 * each time a fragment view is created, so whichever home is shown opens the profile. Other
 * screens call it to toggle the bottom indicator, set the notification badge and hand over an
 * "Unauthorized" answer.
 */
package sg.com.quarario.superstar.teacher.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentResultFragment
import sg.com.quarario.superstar.teacher.ui.fragment.ChatParentFragment
import sg.com.quarario.superstar.teacher.ui.fragment.HomeFragment
import sg.com.quarario.superstar.teacher.ui.fragment.HomeParentFragment
import sg.com.quarario.superstar.teacher.ui.fragment.SettingFragment
import sg.com.quarario.superstar.teacher.ui.fragment.SettingFragmentParent
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

/**
 * Host of the signed-in screens: the home of the user type, and the screens it opens.
 */
class MainActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_main

    override fun replaceFragmentId(): Int = R.id.frameContainer

    val appBarLayout: AppBarLayout?
        get() = findViewById(R.id.appBarLayout)

    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * Read from preferences on every access rather than cached, so the user type stored at the
     * moment of the call decides.
     */
    private val isParent: Boolean
        get() = SharePreferenceHelper.getInstance().getString("USER_TYPE") == "parent"

    override fun onCreate(savedInstanceState: Bundle?) {
        SApplication.getInstance().getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        bottomNavigation = findViewById(R.id.bottomNavigation)
        // A parent's navigation offers the support chat in place of the notifications.
        bottomNavigation.menu.removeItem(if (isParent) R.id.navNotifications else R.id.navChatParent)
        // Any item other than notifications and chat, the home item included, shows the home;
        // returning true lets the tapped item show as selected.
        bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navNotifications -> openNotifications()
                R.id.navChatParent -> changeFragment(ChatParentFragment.newInstance(), false)
                else -> showHome()
            }
            true
        }
        // Registered with false, so only fragments of this activity's own manager trigger it;
        // after each view is built, the avatar inside the app bar, when both exist, gets the click
        // that opens the profile.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                findViewById<View>(R.id.appBarLayout)?.findViewById<View>(R.id.imvAvatar)
                    ?.setOnClickListener { openSetting() }
            }
        }, false)
        // Only on first creation: after a recreation the fragment manager restores the shown
        // fragment itself.
        if (savedInstanceState == null) showHome()
    }

    /**
     * The avatar on the home toolbar opens the profile of the signed-in user type.
     */
    private fun openSetting() {
        changeFragment(if (isParent) SettingFragmentParent.newInstance() else SettingFragment.newInstance(), true)
    }

    private fun showHome() {
        changeFragment(if (isParent) HomeParentFragment() else HomeFragment(), false)
    }

    /**
     * The child home opens the notifications from its toolbar navigation.
     */
    private fun openNotifications() {
        // Runs pending transactions first so findFragmentById sees a fragment that a
        // just-committed change put in the container; a fragment that is not an
        // OnClickToolbarNavigation makes this do nothing.
        supportFragmentManager.executePendingTransactions()
        (supportFragmentManager.findFragmentById(replaceFragmentId()) as? BaseListener.OnClickToolbarNavigation)
            ?.onClickBackButton()
    }

    /**
     * The toolbar's home button takes the same path as the notifications item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            openNotifications()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A finished assessment (request 3333) comes back with its result, shown over the home.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results only reach the superclass; a result without
        // the "result" extra passes null to the result screen.
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK) {
            changeFragment(AssessmentResultFragment.newInstance(data?.getParcelableExtra("result")), true)
        }
    }

    fun showBottomNavigatorIndicator() {
        findViewById<View>(R.id.bottomIndicator)?.visibility = View.VISIBLE
    }

    fun hideBottomNavigatorIndicator() {
        findViewById<View>(R.id.bottomIndicator)?.visibility = View.GONE
    }

    /**
     * A count of 0 or less hides the badge but still creates it; a count of 3 shows "3".
     */
    fun getBadgeSuccess(count: Int) {
        bottomNavigation.getOrCreateBadge(R.id.navNotifications).apply {
            number = count
            isVisible = count > 0
        }
    }

    /**
     * A call answered "Unauthorized": the session is gone, so the stored data is cleared and the
     * user signs in again.
     */
    fun clearDb(callBackEvent: BaseListener.CallBackEvent) {
        onUnauthorized()
    }
}
