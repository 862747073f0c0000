package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.realm.RealmConfiguration
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentLoginBinding
import sg.com.quarario.superstar.teacher.model.login.LoginRequest
import sg.com.quarario.superstar.teacher.module.login.LoginPresenter
import sg.com.quarario.superstar.teacher.module.profile.ProfilePresenter
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

/**
 * Signs in with email and password, loads the profile of the signed-in user type, then hands over
 * to LoadingDataFragment.
 */
class LoginFragment : BaseFragment() {

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    @Inject
    lateinit var realmConfiguration: RealmConfiguration

    @Inject
    lateinit var loginPresenter: LoginPresenter

    @Inject
    lateinit var profilePresenter: ProfilePresenter

    private lateinit var binding: FragmentLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogin.setOnClickListener { login() }
        binding.tvForgotPassword.setOnClickListener { changeFragment(ForgotPasswordFragment.newInstance(), true) }
        binding.tvSignUp.setOnClickListener { changeFragment(SignUpFragment.newInstance(), true) }
        binding.tvNoAccount.setOnClickListener { changeFragment(SignUpFragment.newInstance(), true) }
    }

    private fun login() {
        val email = binding.edtEmail.text.toString().trim()
        val password = binding.edtPassword.text.toString()
        when {
            email.isEmpty() -> binding.edtEmail.error = getString(R.string.error_empty_email)
            password.isEmpty() -> binding.edtPassword.error = getString(R.string.error_empty_password)
            else -> loginPresenter.login(LoginRequest(email, password))
        }
    }

    override fun bindPresenter() {
        super.bindPresenter()
        loginPresenter.bind(this)
        profilePresenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        loginPresenter.unbind()
        profilePresenter.unbind()
    }

    fun loginSuccess() {
        // The web portal screens sign in with this name.
        SharePreferenceHelper.getInstance().putString("USER_NAME", binding.edtEmail.text.toString().trim())
        if (SharePreferenceHelper.getInstance().getString("USER_TYPE") == "parent") {
            profilePresenter.getProfileParent()
        } else {
            profilePresenter.getProfile()
        }
    }

    fun getProfileSuccess() {
        changeFragment(LoadingDataFragment.newInstance(), false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }
}
