/*
 * Shows an achievements web page in a WebView and signs the user in by putting the stored email
 * and a Keyczar-encrypted copy of the stored password into the first URL's query. init sets up the
 * WebView, then attaches MyWebClient and MyWebChromeClient. MyWebClient adds mobileUI=true to each
 * navigation it intercepts and reports a login page to the presenter. MyWebChromeClient opens file
 * pickers with startActivityForResult and keeps the page's callback in uploadMessage or
 * mUploadMessage until onActivityResult delivers the result. clickBack maps the current URL to a
 * parent page, then falls back to WebView history and finally to the activity's back handling.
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
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import org.keyczar.Crypter
import org.keyczar.exceptions.KeyczarException
import org.keyczar.interfaces.KeyczarReader

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAchivementBinding
import sg.com.quarario.superstar.teacher.ext.addUrlParam
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.AndroidKeyczarReader
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentInteraction
import sg.com.quarario.superstar.teacher.module.studyTracker.AchievementPresenter
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

class AchievementFragment : BaseFragment() {

    private lateinit var binding: FragmentAchivementBinding
    override fun getLayoutId() = R.layout.fragment_achivement
    override fun getToolbarViewParentId() = R.id.clMainContainer
    var link: String? = null
    /**
     * Single-Uri callback saved by the openFileChooser overloads; onActivityResult sends it the
     * result and clears it for FILECHOOSER_RESULTCODE.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Uri-array callback from onShowFileChooser; it is set to null after delivery so one page
     * request never gets two answers.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Set to true by clickBack just before it asks the activity to go back from this screen.
     */
    var isBackHome: Boolean? = false

    @Inject
    lateinit var presenter: AchievementPresenter

    var requiredPermissions = arrayOf(
        "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit and is filled here; bindPresenter and the login-page check in
        // MyWebClient read it, so they must run after this injection.
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns binding.root itself; init and both
        // inner clients read binding, so they need this to have run first.
        binding =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is built before init so the header is in place while the first page loads.
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Study tracker data is cleared each time the screen comes back to the foreground, as well
        // as when its view is destroyed.
        StudyTrackerHelper.getInstance().clearAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StudyTrackerHelper.getInstance().clearAll()
    }


    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        // The toolbar back arrow goes through the activity's back handling rather than calling
        // clickBack here.
        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
            activity?.onBackPressed()

        }
        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)
            ?.setText(getString(R.string.achievement))
    }

    private fun init() {
        (activity as? EngageActivity)?.keyboardAdjustResize()

        // Loads the public key set from the app's resources under keys/public; Crypter uses it to
        // encrypt the password.
        val reader: KeyczarReader = AndroidKeyczarReader(resources, "keys/public")
        val crypter: Crypter
        val email = SharePreferenceHelper.getInstance().getString("email")
        // Stays empty if Keyczar throws, and the page is then requested with an empty password
        // parameter.
        var pass = ""

        try {
            crypter = Crypter(reader)
            pass = crypter.encrypt(SharePreferenceHelper.getInstance().getString("pass"))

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
        // allowFileAccess is on, but pages loaded from file URLs may not read other files or
        // content from other origins.
        binding.webViewAchievemnt.settings.allowFileAccessFromFileURLs = false
        binding.webViewAchievemnt.settings.allowUniversalAccessFromFileURLs = false
        binding.webViewAchievemnt.settings.javaScriptCanOpenWindowsAutomatically = true
        // Replaces the WebView's default user agent with a fixed string for every request.
        binding.webViewAchievemnt.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/96.0.1054.34 Mobile Safari/537.36"
        binding.webViewAchievemnt.webChromeClient = MyWebChromeClient()
        binding.webViewAchievemnt.webViewClient = MyWebClient()

        // The email is URI-encoded, while pass is put in exactly as Crypter returned it.
        binding.webViewAchievemnt.loadUrl("https://www.learning-site.example/Achievements?mobileUI=true&username=${Uri.encode(email)}&password=$pass&platform=android")
        binding.swipeLayout.setOnRefreshListener {
            // Reloads whatever page is showing, with mobileUI added; the spinner is stopped as
            // soon as the load starts, not when the page finishes.
            binding.webViewAchievemnt.loadUrl(binding.webViewAchievemnt.url.toString().addUrlParam("mobileUI", "true"))
            binding.swipeLayout.isRefreshing = false
        }


    }


    // Each sub page goes back to its parent page; otherwise web history is used, then the screen is left.
    fun clickBack() {
        // Checks are substring matches on the full URL, so query strings do not matter. Example:
        // from RedeemedHistory, repeated back presses go to AchievementRewards, then BarrysMart,
        // then Achievements, and then the screen is left.
        when {
            binding.webViewAchievemnt.url?.contains("https://www.learning-site.example/Achievements") == true -> {
                isBackHome = true
                activity?.onBackPressed()
            }
            binding.webViewAchievemnt.url?.contains("https://www.learning-site.example/AchievementRewards") == true -> {
                binding.webViewAchievemnt.loadUrl("https://www.learning-site.example/BarrysMart?mobileUI=true")
            }
            binding.webViewAchievemnt.url?.contains("https://www.learning-site.example/BarrysMart") == true -> {
                binding.webViewAchievemnt.loadUrl("https://www.learning-site.example/Achievements?mobileUI=true")
            }
            binding.webViewAchievemnt.url?.contains("https://www.learning-site.example/AchievementRedeem") == true -> {
                binding.webViewAchievemnt.loadUrl("https://www.learning-site.example/AchievementRewards?mobileUI=true")
            }
            binding.webViewAchievemnt.url?.contains("https://www.learning-site.example/RedeemedHistory") == true -> {
                binding.webViewAchievemnt.loadUrl("https://www.learning-site.example/AchievementRewards?mobileUI=true")
            }
            // Reached only when the URL matches none of the pages above, including when url is
            // null.
            binding.webViewAchievemnt.canGoBack() -> binding.webViewAchievemnt.goBack()
            else -> {
                isBackHome = true
                activity?.onBackPressed()
            }
        }
    }

    override fun bindPresenter() {
        // bind attaches this fragment to the presenter first, then rebind runs.
        super.bindPresenter()
        presenter.bind(this)
        presenter.rebind()
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        presenter.unbind()
    }

    inner class MyWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hides the spinner that shouldOverrideUrlLoading showed when the navigation began.
            binding.progressBar?.gone()
            CookieManager.getInstance()
            Log.d("webName", url ?: "")

            // A page whose title equals the login page's title means the sign-in failed or the
            // session ended, so the presenter handles it as unauthorized.
            if (view?.title == "Login | Superstar Teacher") {
                presenter.unAuthorized()
            }
        }


        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            binding.progressBar?.visible()
            // Loads the rewritten URL itself, with mobileUI=true added by addUrlParam, and returns
            // true so the WebView does not also load the original.
            view?.loadUrl(request?.url.toString().addUrlParam("mobileUI", "true"))

            return true
        }

        /**
         * Older String-based form of the same hook, used on API levels before the request-based
         * one; it does the same rewrite.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            binding.progressBar?.visible()
            view?.loadUrl("$url".addUrlParam("mobileUI", "true"))


            return true
        }
    }


    /**
     * Request code for the Uri-array callback started by onShowFileChooser.
     */
    private val REQUEST_SELECT_FILE = 100
    /**
     * Request code for the single-Uri callback started by openFileChooser.
     */
    private val FILECHOOSER_RESULTCODE = 1


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        // parseResult turns the result code and intent into the Uri array that uploadMessage
        // expects.
        if (requestCode == REQUEST_SELECT_FILE) {
            // No callback is waiting, for example after a failed launch cleared it, so the result
            // is dropped.
            if (uploadMessage == null)
                return
            uploadMessage!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            uploadMessage = null

        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null)
                return
            // A cancelled picker or a missing intent sends null, which tells the page that no file
            // was chosen.
            var result: Uri? =
                if (intent == null || resultCode != Activity.RESULT_OK)
                    null
                else
                    intent.data
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        } else
            Toast.makeText(context, "Failed to Upload Image", Toast.LENGTH_LONG).show()
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            mWebView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // A new picker request first ends any earlier one with null, so the page is not left
            // waiting forever.
            if (uploadMessage != null) {

                uploadMessage!!.onReceiveValue(null);
                uploadMessage = null

            }
            uploadMessage = filePathCallback;

            var intent: Intent? = null
            intent = fileChooserParams.createIntent()
            try {
                // If no activity can handle the chooser intent, the callback is cleared and false
                // tells the WebView that no chooser was shown.
                startActivityForResult(intent, REQUEST_SELECT_FILE)
            } catch (e: Exception) {
                uploadMessage = null
                return false
            }

            return true
        }

        // Single-file callbacks open an image picker; the result arrives in onActivityResult.
        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Only images can be picked, whatever acceptType the page asked for.
            intent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(intent, "File Chooser"),
                FILECHOOSER_RESULTCODE
            )

        }

        /**
         * Same picker as the overload above, for callers that pass no accept type.
         */
        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(intent, "File Chooser"),
                FILECHOOSER_RESULTCODE
            )

        }

        /**
         * Three-argument form; acceptType and capture are ignored, and the picker is again limited
         * to images.
         */
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(intent, "File Chooser"),
                FILECHOOSER_RESULTCODE
            )

        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets everything it needs from preferences and
         * injection.
         */
        fun newInstance(): AchievementFragment {
            return AchievementFragment()
        }
    }

    fun getListRecentInteractionSuccess(listRecentAssessment: MutableList<RecentInteraction>) {

    }

}
