/*
 * Shows a parent portal web page in a WebView and signs in by putting the stored user name and a
 * Keyczar-encrypted stored password into the query string of the home URL. init builds those
 * credentials, configures the WebView, loads the home page and wires pull-to-refresh. MyWebClient
 * reloads every navigation through addUrlParam with mobileUI=true and records the finished URL in
 * currentURL, which clickBack reads to choose between reloading home, leaving the screen, or
 * stepping back in WebView history. MyWebChromeClient keeps the page's file callback in
 * uploadMessage or mUploadMessage and starts a picker, and onActivityResult delivers the result
 * and clears the callback.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import org.keyczar.Crypter
import org.keyczar.exceptions.KeyczarException

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentChildAccountsBinding
import sg.com.quarario.superstar.teacher.ext.addUrlParam
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.AndroidKeyczarReader
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

class ChildAccountsFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_child_accounts
    /**
     * Assigned in onCreateView, so init and both web clients may only run once the view exists.
     */
    private lateinit var binding: FragmentChildAccountsBinding
    /**
     * Single-Uri callback answered by the FILECHOOSER_RESULTCODE branch of onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-Uri callback from onShowFileChooser, answered by the REQUEST_SELECT_FILE branch of
     * onActivityResult.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    override fun getToolbarViewParentId(): Int = R.id.clMainContainer
    /**
     * The two request codes let onActivityResult tell which pending callback the picker result
     * belongs to.
     */
    private val REQUEST_SELECT_FILE = 100
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * Empty until the first onPageFinished, so an early clickBack matches no portal page and falls
     * through to the history branch.
     */
    private var currentURL: String = ""
    /**
     * Holds the encrypted text; if encryption throws it keeps its earlier value, which is empty on
     * the first init, and the page still loads.
     */
    private var password: String = ""
    private var userName: String = ""

    companion object {
        @JvmStatic
        fun newInstance(): ChildAccountsFragment {
            return ChildAccountsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this as BaseFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        init()
    }

    /**
     * The back arrow defers to the activity's back handling, and the title is fixed text.
     */
    override fun toolbarFunc(curActivity: AppCompatActivity, toolbar: Toolbar?) {
        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.let { button ->
            button.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.let {
            it.text = "Child Accounts"
        }
    }

    private fun init() {
        (activity as? EngageActivity)?.keyboardAdjustResize()
        val reader = AndroidKeyczarReader(resources, "keys/public")
        // Percent-encodes the name so it can sit in the query, e.g. "a b&c" becomes "a%20b%26c".
        userName = Uri.encode(SharePreferenceHelper.getInstance().getString("USER_NAME"))
        try {
            val crypter = Crypter(reader)
            // The encrypted password is placed in the URL as returned and is not passed through
            // Uri.encode.
            password = crypter.encrypt(SharePreferenceHelper.getInstance().getString("pass"))
        } catch (e: KeyczarException) {
            e.printStackTrace()
        }

        val webSettings: WebSettings = binding.webViewAchievemnt.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        webSettings.pluginState = WebSettings.PluginState.ON
        // Pages loaded from file URLs may not read other files or other origins, even though
        // allowFileAccess is on.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Every request reports this fixed user agent instead of the device default.
        webSettings.userAgentString = "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/96.0.1054.34 Mobile Safari/537.36"

        binding.webViewAchievemnt.webChromeClient = MyWebChromeClient()
        binding.webViewAchievemnt.webViewClient = MyWebClient()

        // First load of the home page, carrying the credentials built above.
        binding.webViewAchievemnt.loadUrl(
            "https://www.parentportal.example/ParentHome?mobileUI=true&username=" + userName + "&password=" + password + "&platform=android",
        )

        binding.swipeLayout.setOnRefreshListener {
            // Reloads whatever page is shown, after passing its URL through addUrlParam with
            // mobileUI and true.
            binding.webViewAchievemnt.loadUrl(
                addUrlParam(
                    binding.webViewAchievemnt.url.toString(),
                    "mobileUI",
                    "true",
                ),
            )
            // The refresh spinner stops at once instead of waiting for the page to finish loading.
            binding.swipeLayout.isRefreshing = false
        }
    }

    var isBackHome: Boolean? = false

    /**
     * The checks test substrings of currentURL, so query strings don't matter, and the child-flow
     * pages are tested before ParentHome; e.g. ".../AddChild?step=2" reloads home, while
     * ".../ParentHome?x=1" leaves the screen.
     */
    fun clickBack() {
        // Pages of the child add/edit flow return to the parent home page instead of going back
        if (currentURL.contains("https://www.parentportal.example/VerifyChildEmail") ||
            currentURL.contains("https://www.parentportal.example/AddChild") ||
            currentURL.contains("https://www.parentportal.example/GoBackChildDetail") ||
            currentURL.contains("https://www.parentportal.example/ChildDetailSummary") ||
            currentURL.contains("https://www.parentportal.example/ChildTrialDetailSummary") ||
            currentURL.contains("https://www.parentportal.example/UpdateChild")
        ) {
            binding.webViewAchievemnt.loadUrl(
                "https://www.parentportal.example/ParentHome?mobileUI=true&username=" + userName + "&password=" + password + "&platform=android",
            )
        } else if (currentURL.contains("https://www.parentportal.example/ParentHome")) {
            // The flag is set before the back press is handed to the activity.
            isBackHome = true
            activity?.onBackPressed()
        } else {
            if (binding.webViewAchievemnt.canGoBack()) {
                binding.webViewAchievemnt.goBack()
            } else {
                isBackHome = true
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Both branches clear their callback after answering it, so a later chooser starts with no
     * pending request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == REQUEST_SELECT_FILE) {
            // With no pending callback the result is dropped without parsing.
            if (uploadMessage == null) return
            // parseResult turns the picker's result code and data into the Uri array the page
            // expects, or null when nothing was picked.
            val results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
            uploadMessage?.onReceiveValue(results)
            uploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            // Only RESULT_OK passes the picked Uri; a cancel answers the page with null.
            mUploadMessage?.onReceiveValue(if (resultCode == Activity.RESULT_OK) intent?.data else null)
            mUploadMessage = null
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            mWebView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // A request still pending is answered with null before being replaced, so the earlier
            // page call is not left waiting.
            if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
            uploadMessage = filePathCallback
            // The intent is built from the page's own chooser parameters, such as its accepted
            // types.
            val intent = fileChooserParams.createIntent()
            try {
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_SELECT_FILE)
            } catch (e: Exception) {
                // If no activity can be started the callback is dropped and false tells WebView
                // this client did not take the request.
                uploadMessage = null
                return false
            }
            return true
        }

        /**
         * Each openFileChooser variant stores a single-Uri callback and opens a chooser limited to
         * image content.
         */
        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String,
            capture: String,
        ) {
            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            startActivityForResult(
                Intent.createChooser(i, "File Chooser"),
                FILECHOOSER_RESULTCODE,
            )
        }

        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"

            startActivityForResult(
                Intent.createChooser(i, "File Chooser"),
                FILECHOOSER_RESULTCODE,
            )
        }

        protected fun openFileChooser(
            uploadMsg: ValueCallback<*>,
            acceptType: String,
        ) {
            // The wildcard callback is cast unchecked to the single-Uri type so it can share
            // mUploadMessage.
            mUploadMessage = uploadMsg as ValueCallback<Uri>?
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(intent, "File Chooser"),
                FILECHOOSER_RESULTCODE,
            )
        }
    }

    inner class MyWebClient : WebViewClient() {
        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            // A null url becomes the text "null", which matches none of clickBack's checks.
            currentURL = url.toString()
            // Hides the spinner that shouldOverrideUrlLoading shows at the start of each
            // navigation.
            binding.progressBar?.gone()
            val cookieManager: CookieManager = CookieManager.getInstance()
            Log.d("webName", url ?: "")
            // Logs only whether a cookie exists for the URL, never its value.
            Log.d(
                "Web view cookie",
                if (cookieManager.getCookie(url) != null) "present" else "none",
            )

            // A page with the portal's login title sends the user to LoginActivity: the stored
            // JSESSIONID is blanked and the host activity finishes.
            if(view?.title == "Login | Parent Portal") {
                SharePreferenceHelper.getInstance().putString("JSESSIONID", "")
                startActivity(Intent(activity, LoginActivity::class.java))
                activity?.finish()

                Log.d("webflow", "logout success")
            }

        }

        /**
         * Returning true cancels the original navigation; the same WebView loads the URL again
         * after passing it through addUrlParam with mobileUI and true.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            binding.progressBar?.visible()
            view?.loadUrl(
                addUrlParam(
                    request?.url.toString(),
                    "mobileUI",
                    "true",
                ),
            )
            return true
        }

        /**
         * Variant WebView calls with a plain URL string; it does the same reload with
         * mobileUI=true.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?,
        ): Boolean {
            binding.progressBar?.visible()
            view?.loadUrl(
                addUrlParam(
                    url.toString(),
                    "mobileUI",
                    "true",
                ),
            )
            return true
        }
    }
}
