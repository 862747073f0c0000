package sg.com.quarario.superstar.teacher.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.model.login.LoginRequest
import sg.com.quarario.superstar.teacher.module.signUp.SignUpPresenter

/**
 * Parents register on the web portal's sign-up page. When it is done the page goes on to an
 * address carrying the new account's username and password, and the app signs in with them.
 */
class SignUpFragment : BaseFragment() {

    companion object {
        const val SIGN_UP_URL = "https://www.parentportal.example/ParentSignUp?mobileUI=true&platform=android"

        fun newInstance(): SignUpFragment {
            return SignUpFragment()
        }
    }

    @Inject
    lateinit var presenter: SignUpPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().getAppComponent().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.webViewSignUp)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return signInFrom(request.url)
            }
        }
        webView.loadUrl(SIGN_UP_URL)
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
        presenter.getProfileParent()
    }

    fun getProfileSuccess() {
        changeFragment(LoadingDataFragment.newInstance(), false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up
    }
}
