/*
 * Shows the subscriptions web page inside a WebView, signed in with the stored user name and an
 * encrypted form of the stored password. init builds both values, configures the WebView, attaches
 * MyWebClient and loads the page. MyWebClient reloads every navigation in the same view with
 * mobileUI=true added, records each finished URL in currentURL, and sends the user to
 * LoginActivity when the login page appears. clickBack reads currentURL to choose between going
 * back in web history and leaving the screen. onCreateView must assign binding before
 * onViewCreated calls init.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import kotlin.jvm.JvmStatic

import org.keyczar.Crypter
import org.keyczar.exceptions.KeyczarException

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentSubscriptionsBinding
import sg.com.quarario.superstar.teacher.ext.addUrlParam
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.AndroidKeyczarReader
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

class SubscriptionsFragment : BaseFragment() {

    private lateinit var binding : FragmentSubscriptionsBinding

    override fun getToolbarViewParentId() = R.id.clMainContainer
    /**
     * Set to true only by clickBack, just before it hands control to the activity's back handling.
     */
    var isBackHome : Boolean? = false
    /**
     * Last URL reported by onPageFinished; it starts empty, so clickBack before any page finishes
     * goes to the web-history check.
     */
    private var currentURL : String? = ""
    /**
     * URI-encoded so it can be placed in the query string as is.
     */
    private var userName : String = ""
    /**
     * Stays empty if encryption fails in init.
     */
    private var password :String = ""

    companion object {
        @JvmStatic
        fun newInstance(): SubscriptionsFragment {
            return SubscriptionsFragment()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().getAppComponent().inject(this as BaseFragment)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must be assigned before onViewCreated runs init, because reading an unassigned lateinit
        // field throws.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_subscriptions, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        init()

    }


    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.apply {
            findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                // The toolbar arrow calls the activity's back handling directly, not clickBack, so
                // it neither sets isBackHome nor uses web history.
                activity?.onBackPressed()
            }
        }

        toolbar?.apply {
            findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.apply {
                text = "Subscriptions"
            }
        }
    }

    private fun init(){

        (activity as? EngageActivity)?.apply {
            keyboardAdjustResize()
        }

        val reader = AndroidKeyczarReader(resources, "keys/public")
        userName = Uri.encode(SharePreferenceHelper.getInstance().getString("USER_NAME"))
        // On KeyczarException the stack trace is printed, password keeps its earlier value (empty
        // on first use) and the page still loads.
        try {
            val crypter = Crypter(reader)
            password = crypter.encrypt(SharePreferenceHelper.getInstance().getString("pass"))
        } catch (e: KeyczarException) {
            e.printStackTrace()
        }

        binding.webViewAchievemnt.settings.javaScriptEnabled = true
        binding.webViewAchievemnt.settings.builtInZoomControls = true
        binding.webViewAchievemnt.settings.displayZoomControls = false
        binding.webViewAchievemnt.settings.setSupportZoom(true)
        binding.webViewAchievemnt.settings.useWideViewPort = true
        binding.webViewAchievemnt.settings.loadWithOverviewMode = true
        binding.webViewAchievemnt.settings.domStorageEnabled = true
        binding.webViewAchievemnt.settings.allowContentAccess = true
        binding.webViewAchievemnt.settings.allowFileAccess = false
        binding.webViewAchievemnt.settings.pluginState = WebSettings.PluginState.ON
        binding.webViewAchievemnt.settings.allowFileAccessFromFileURLs = false
        binding.webViewAchievemnt.settings.allowUniversalAccessFromFileURLs = false
        binding.webViewAchievemnt.settings.javaScriptCanOpenWindowsAutomatically = true
        val newUA = "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/96.0.1054.34 Mobile Safari/537.36"
        binding.webViewAchievemnt.settings.userAgentString = newUA
        // The client is attached before the first loadUrl, so the first page's links and its
        // finish event already go through MyWebClient.
        binding.webViewAchievemnt.webViewClient = MyWebClient()
        binding.webViewAchievemnt.loadUrl("https://www.teacher-portal.example/Subscriptions?mobileUI=true&username=" + userName + "&password=" + password + "&platform=android")
        // Pull-to-refresh reloads the current URL with mobileUI=true added.
        binding.swipeLayout.setOnRefreshListener {
            binding.webViewAchievemnt.loadUrl(
                binding.webViewAchievemnt.url.toString().addUrlParam(
                    "mobileUI",
                    "true"
                )
            )
            // The spinner is cleared at once rather than when the page finishes; progressBar is
            // what shows loading.
            binding.swipeLayout.isRefreshing = false
        }
    }

    fun clickBack(){
        // On these pages back leaves the screen instead of navigating the web view history
        if(currentURL!!.contains("https://www.teacher-portal.example/Subscriptions") || currentURL!!.contains(
                "https://www.teacher-portal.example/PreParentChildProfileToken") || currentURL!!.contains(
                "https://www.teacher-portal.example/ParentWorksheetDelivery") || currentURL!!.contains(
                "https://www.teacher-portal.example/ParentChildProfileToken")){
            isBackHome = true
            activity?.onBackPressed()

        }else{
            // On other pages, back steps through web history and leaves the screen only once that
            // history is empty.
            if(binding.webViewAchievemnt.canGoBack()){
                binding.webViewAchievemnt.goBack()
            }else{
                isBackHome = true
                activity?.onBackPressed()
            }
        }
    }



    override fun getLayoutId(): Int = R.layout.fragment_subscriptions

    inner class MyWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // toString turns a null url into the text "null", which keeps currentURL non-null for
            // clickBack.
            currentURL = url.toString()
            binding.progressBar?.gone()
            val cookieManager = CookieManager.getInstance()
            Log.d("webName", url ?: "")
            Log.d("Web view cookie", (cookieManager.getCookie(url) != null).toString())

            // Reaching the login page means the web session ended. The stored JSESSIONID is
            // cleared to an empty string, and the activity is finished so that back cannot return
            // to it.
            if(view?.title.toString().equals("Login | Superstar Teacher")) {
                SharePreferenceHelper.getInstance().putString("JSESSIONID", "")
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
                activity?.finish()
                Log.d("devuser", "logout success")
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            binding.progressBar?.visible()
            // Returning true cancels the original navigation. The same view then loads the URL
            // with mobileUI=true added, so every page it shows carries that parameter.
            view?.loadUrl(request?.url.toString().addUrlParam( "mobileUI", "true"))
            return true
        }

        /**
         * The older String overload, used by earlier Android versions, behaves the same as the
         * request-based one above.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {


            binding.progressBar?.visible()
            view?.loadUrl(url.toString().addUrlParam( "mobileUI", "true"))

            return true
        }
    }

}
