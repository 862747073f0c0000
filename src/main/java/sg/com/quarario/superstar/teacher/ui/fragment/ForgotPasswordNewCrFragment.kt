package sg.com.quarario.superstar.teacher.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentForgotPasswordNewCrBinding
import sg.com.quarario.superstar.teacher.model.login.LoginRequest
import sg.com.quarario.superstar.teacher.module.forgotPasswordNewCr.ForgotPasswordNewCrPresenter
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

/**
 * The password reset page of the web portal, opened from the link of the reset email. When the
 * new password is set the page goes on to an address carrying the username and password, and the
 * app signs in with them.
 */
class ForgotPasswordNewCrFragment : BaseFragment() {

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String): ForgotPasswordNewCrFragment {
            return ForgotPasswordNewCrFragment().apply {
                arguments = Bundle().apply { putString(ARG_URL, url) }
            }
        }
    }

    @Inject
    lateinit var presenter: ForgotPasswordNewCrPresenter

    private lateinit var binding: FragmentForgotPasswordNewCrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_new_cr, container, false)
        binding.fragment = this
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.webViewForgotPassword
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return signInFrom(request.url)
            }
        }
        binding.swipeLayout.setOnRefreshListener {
            webView.reload()
            binding.swipeLayout.isRefreshing = false
        }
        webView.loadUrl(requireArguments().getString(ARG_URL).orEmpty())
    }

    private fun signInFrom(url: Uri): Boolean {
        val username = url.getQueryParameter("username")
        val password = url.getQueryParameter("password")
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) return false
        presenter.login(LoginRequest(username, password))
        return true
    }

    override fun bindPresenter() {
        super.bindPresenter()
        presenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        presenter.unbind()
    }

    fun loginSuccess() {
        if (SharePreferenceHelper.getInstance().getString("USER_TYPE") == "parent") {
            presenter.getProfileParent()
        } else {
            presenter.getProfile()
        }
    }

    fun getProfileSuccess() {
        changeFragment(LoadingDataFragment.newInstance(), false)
    }

    fun getStudentProfileSuccess() {
        changeFragment(LoadingDataFragment.newInstance(), false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password_new_cr
    }
}
