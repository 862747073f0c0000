/*
 * Shows the parent study tracker web portal in a WebView, signed in through URL query parameters
 * built from the stored user name and an encrypted stored password. init sets up the WebView and
 * loads the start page. MyWebClient records each finished page in currentURL, which clickBack
 * reads to choose where back navigation goes. MyWebChromeClient starts system file pickers and
 * parks the page's callback in uploadMessage or mUploadMessage. onActivityResult then hands the
 * picked file back through that callback and clears it.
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
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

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
import sg.com.quarario.superstar.teacher.databinding.FragmentParentStudyTrackerBinding
import sg.com.quarario.superstar.teacher.ext.addUrlParam
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.AndroidKeyczarReader
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

class ParentStudyTrackerFragment : BaseFragment() {

    private lateinit var binding: FragmentParentStudyTrackerBinding
    /**
     * Callback for the single-Uri chooser methods, answered for the FILECHOOSER_RESULTCODE request
     * in onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Callback from onShowFileChooser for the REQUEST_SELECT_FILE request; at most one is kept at
     * a time.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    override fun getLayoutId() = R.layout.fragment_parent_study_tracker
    override fun getToolbarViewParentId(): Int = R.id.clMainContainer
    /**
     * Set to true just before clickBack hands back navigation to the activity.
     */
    var isBackHome: Boolean? = false
    /**
     * The two request codes tell onActivityResult which stored callback should get the picker
     * result.
     */
    private val REQUEST_SELECT_FILE = 100
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * URL of the last page that finished loading; it stays empty until the first page completes.
     */
    private var currentURL = ""
    /**
     * Holds the encrypted password; it stays empty if encryption fails in init.
     */
    private var password = ""
    private var userName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        init()

    }

    override fun toolbarFunc(curActivity: AppCompatActivity, toolbar: Toolbar?) {
        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener { activity?.onBackPressed() }
        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text = "Study Tracker"
    }

    private fun init() {
        (activity as? EngageActivity)?.keyboardAdjustResize()
        // The crypter reads its key through this reader, built from the app resources and the
        // "keys/public" path.
        val reader = AndroidKeyczarReader(resources, "keys/public")
        // The user name is Uri-encoded because it is placed straight into the query strings of the
        // start page and the clickBack URLs.
        this.userName = Uri.encode(SharePreferenceHelper.getInstance().getString("USER_NAME"))
        try {
            // If encryption throws a KeyczarException, the trace is printed and the page still
            // loads with the previous password value.
            val encrypted = Crypter(reader).encrypt(SharePreferenceHelper.getInstance().getString("pass"))
            this.password = encrypted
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
        binding.webViewAchievemnt.settings.allowFileAccess = true

        binding.webViewAchievemnt.settings.pluginState = WebSettings.PluginState.ON
        // File URLs may not reach other file URLs or other origins, although file and content
        // access stay enabled above.
        binding.webViewAchievemnt.settings.allowFileAccessFromFileURLs = false
        binding.webViewAchievemnt.settings.allowUniversalAccessFromFileURLs = false
        binding.webViewAchievemnt.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webViewAchievemnt.settings.userAgentString = "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/96.0.1054.34 Mobile Safari/537.36"
        // Picker requests from the page go through MyWebChromeClient. Page-load events and link
        // handling go through MyWebClient.
        binding.webViewAchievemnt.webChromeClient = MyWebChromeClient()
        binding.webViewAchievemnt.webViewClient = MyWebClient()
        binding.webViewAchievemnt.loadUrl("https://www.study-portal.example/ParentStudyTracker?mobileUI=true&username=$userName&password=$password&platform=android")

        binding.swipeLayout.setOnRefreshListener {
            // The refresh flag is cleared at once rather than when the reload finishes.
            binding.webViewAchievemnt.reload()
            binding.swipeLayout.isRefreshing = false
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        // Legacy file chooser entry point, called by name by older WebViews
        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {

            // The callback is kept until onActivityResult answers it for FILECHOOSER_RESULTCODE.
            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"

            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)

        }

        override fun onShowFileChooser(mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            // Double check that we don't have any existing callbacks
            if (uploadMessage != null) {
                // Answering the earlier callback with null ends the page's earlier request before
                // the new one replaces it.
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            }
            uploadMessage = filePathCallback
            // The intent is built from the page's own chooser parameters.
            val intent = fileChooserParams.createIntent()
            try {

                startActivityForResult(intent, REQUEST_SELECT_FILE)

            } catch (e: Exception) {
                // If the picker cannot start, the callback is dropped and false is returned, so
                // this client keeps no callback.
                uploadMessage = null
                return false
            }

            return true
        }


        /**
         * Like the other openFileChooser forms, this ignores the accept and capture arguments and
         * always asks for images.
         */
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {

            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"

            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)

        }

        /**
         * Same picker as the two-argument form, for callers that pass no accept type.
         */
        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {

            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"

            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)

        }
    }

    inner class MyWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            currentURL = url.toString()
            // This hides the progress bar that shouldOverrideUrlLoading showed.
            binding.progressBar?.gone()

            Log.d("webName", url ?: "")


            // If a page with the login page title loads, the stored session id is emptied and the
            // user is sent to LoginActivity. The host activity is then finished.
            if (view?.title == "Login | Superstar Teacher") {
                SharePreferenceHelper.getInstance().putString("JSESSIONID", "")
                startActivity(Intent(activity, LoginActivity::class.java))
                activity?.finish()
                Log.d("quill", "logout success")
            }


        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            binding.progressBar?.visible()
            // Each link is loaded again with mobileUI=true passed to addUrlParam. Returning true
            // stops the WebView from also loading the original request.
            view?.loadUrl(addUrlParam(request?.url.toString(), "mobileUI", "true"))

            return true
        }

        /**
         * Form that takes a plain URL string; it handles the link the same way as the request form
         * above.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            binding.progressBar?.visible()
            view?.loadUrl(addUrlParam(url.toString(), "mobileUI", "true"))

            return true
        }
    }

    /**
     * Maps the current page to a parent page instead of relying only on WebView history. For
     * example, from a CompetencyProgression page it loads StudyTracker, and a second back from
     * there loads ParentStudyTracker. A third back leaves the screen.
     */
    fun clickBack() {

        // Checks use contains on the full prefix, so query strings and deeper paths still match.
        if (currentURL.contains("https://www.study-portal.example/UpdateChildAccount")
            || currentURL.contains("https://www.study-portal.example/ParentEditChildProfile")
            || currentURL.contains("https://www.study-portal.example/StudyTracker")
            || currentURL.contains("https://www.study-portal.example/RevisedStudyTracker")
            || currentURL.contains("https://www.study-portal.example/Ask")
            || currentURL.contains("https://www.study-portal.example/EditUpdateChildAvatar")
        ) {
            binding.webViewAchievemnt.loadUrl("https://www.study-portal.example/ParentStudyTracker?mobileUI=true&username=$userName&password=$password&platform=android")
        } else if (currentURL.contains("https://www.study-portal.example/ViewingProgress")
            || currentURL.contains("https://www.study-portal.example/CompetencyProgression")
        )
            binding.webViewAchievemnt.loadUrl("https://www.study-portal.example/StudyTracker?mobileUI=true&username=$userName&password=$password&platform=android")
        else if (currentURL.contains("https://www.study-portal.example/ParentStudyTracker")) {
            isBackHome = true
            activity?.onBackPressed()
        } else {
            // Pages that match no rule use WebView history and only leave the screen when no
            // history is left.
            if (binding.webViewAchievemnt.canGoBack()) {
                binding.webViewAchievemnt.goBack()
            } else {
                isBackHome = true
                activity?.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The request code decides which callback gets the result.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return

            // parseResult turns the result into the Uri array the page expects; a cancelled pick
            // goes through as the parser's result.
            uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            uploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            // The single-Uri callback gets the picked data only on RESULT_OK, and null otherwise,
            // so the page's request is still answered.
            mUploadMessage?.onReceiveValue(if (resultCode == Activity.RESULT_OK) intent?.data else null)
            mUploadMessage = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ParentStudyTrackerFragment()
    }
}
