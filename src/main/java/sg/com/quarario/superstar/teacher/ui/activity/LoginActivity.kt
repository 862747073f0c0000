package sg.com.quarario.superstar.teacher.ui.activity

import android.os.Bundle
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordNewCrFragment
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

/**
 * The launcher: the sign-in screens, or the data loading step when a session is stored. It also
 * opens the links of password reset emails.
 */
class LoginActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_login

    override fun replaceFragmentId(): Int = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        SApplication.getInstance().getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val signedIn = SharePreferenceHelper.getInstance().getString("JSESSIONID").isNotEmpty()
            val resetLink = intent.data
            changeFragment(
                when {
                    // The link of a password reset email opens the portal's reset page.
                    resetLink != null -> ForgotPasswordNewCrFragment.newInstance(resetLink.toString())
                    signedIn -> LoadingDataFragment.newInstance()
                    else -> LoginFragment.newInstance()
                }, false
            )
        }
    }
}
