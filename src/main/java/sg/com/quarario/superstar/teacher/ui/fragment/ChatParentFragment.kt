/*
 * Shows the parent chat support page in a WebView and logs in through query parameters built from
 * stored preferences, with the password encrypted by a bundled public key. onCreateView sets up
 * the toolbar and inflates the binding, then onViewCreated calls init, which configures the
 * WebView, attaches the two inner clients and loads the page. When the page asks for a file, the
 * chrome client opens a system picker and keeps the page's callback in uploadMessage or
 * mUploadMessage. onActivityResult hands the picked result to that callback and then clears it.
 * isSelectImage is shared by these paths so that coming back from a picker skips the reload
 * onResume would otherwise do, and the container padding is removed while this fragment is shown
 * and put back in onStop.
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
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import org.keyczar.Crypter
import org.keyczar.exceptions.KeyczarException
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.databinding.FragmentChatParentBinding
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.AndroidKeyczarReader
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.widget.KeyboardUtils

class ChatParentFragment : BaseFragment(), Constant {
    /**
     * Multi-Uri callback kept by onShowFileChooser until onActivityResult answers it for
     * REQUEST_SELECT_FILE and sets it back to null.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    override fun getToolbarViewParentId(): Int =
        R.id.cslContainer
    private var btnBack: AppCompatImageButton? = null
    /**
     * Single-Uri callback kept by the openFileChooser variants, answered in onActivityResult for
     * FILECHOOSER_RESULTCODE.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * The two request codes decide which of the two callbacks receives a picker result.
     */
    private val FILECHOOSER_RESULTCODE = 1
    private val REQUEST_SELECT_FILE = 100
    /**
     * Set true by every chooser entry point and read then reset in onResume, so the page waiting
     * for a file is not reloaded when the picker returns.
     */
    private var isSelectImage: Boolean = false


    private lateinit var binding : FragmentChatParentBinding

    override fun getLayoutId(): Int = R.layout.fragment_chat_parent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setNoPadding()
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        (activity as? MainActivity)?.showBottomNavigatorIndicator()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_parent, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)
            ?.let {
                it.text = resources.getText(R.string.chat_parent_title)
            }

        // also stores the lookup result in btnBack even when it is null; let then wires the click
        // only when the button exists.
        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack).also {
            btnBack = it
        }
            ?.let {
                it.setOnClickListener {
                    activity?.onBackPressed()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        StudyTrackerHelper.getInstance().clearAll()
        setNoPadding()
        // Example: onShowFileChooser sets the flag, the picker covers the fragment, and the
        // following onResume skips the reload and clears the flag. The next ordinary resume
        // reloads again.
        if (!isSelectImage) {
            binding.webViewChatParent.reload()
        }
        isSelectImage = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StudyTrackerHelper.getInstance().clearAll()
    }

    private fun init() {
        showLoading()

        // This only has an effect if toolbarFunc has already stored the button; otherwise btnBack
        // is null and the call is skipped.
        btnBack?.visibility = View.GONE
        (activity as? EngageActivity)?.keyboardAdjustResize()

        val keyczarReader =
            AndroidKeyczarReader(resources, "keys/public")

        // A USER_TYPE of "parent" uses contactNumber as the username; any other value, including
        // an unset one, uses email.
        val type = SharePreferenceHelper.getInstance().getString("USER_TYPE")
        val username =
            SharePreferenceHelper.getInstance()
                .getString(if (type == "parent") "contactNumber" else "email")
        // The stored password is sent encrypted with the bundled public key
        val passwordEncrypted: String = try {
            Crypter(keyczarReader).encrypt(
                SharePreferenceHelper.getInstance().getString("pass")
            )
        } catch (e: KeyczarException) {
            // When encryption fails, the error is printed and the password parameter is sent
            // empty, so the page still loads.
            e.printStackTrace()
            ""
        }

        binding.webViewChatParent.settings.apply {
            javaScriptEnabled = true
            setBuiltInZoomControls(true)
            displayZoomControls = false
            setSupportZoom(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            allowContentAccess = true
            allowFileAccess = true
            pluginState = WebSettings.PluginState.ON
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            userAgentString =
                "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/96.0.1054.34 Mobile Safari/537.36"
        }
        // These clients are inner classes, so they read and write this fragment's callbacks, flag
        // and loading state directly.
        binding.webViewChatParent.webChromeClient = ChatParentWebChromeClient()
        binding.webViewChatParent.webViewClient = ChatParentWebClient()

        // Uri.encode keeps characters such as + or @ in a phone number or email from changing the
        // meaning of the query string.
        binding.webViewChatParent.loadUrl("https://www.tutorhub.example/ParentChatSupportMobile?mobileUI=true&username=${Uri.encode(username)}&password=$passwordEncrypted&platform=android")
        // Pull-to-refresh is turned off, so the page reloads only through onResume.
        binding.swipeLayout.isRefreshing = false
        binding.swipeLayout.isEnabled = false
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChatParentFragment()
    }

    /**
     * parseResult yields null on cancel or when there is no data, and the callback is still
     * invoked, so the page's pending request is always closed. Nulling the field afterwards keeps
     * a later result from reaching a callback that has already been answered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        setNoPadding()
        if (requestCode == REQUEST_SELECT_FILE) {
            uploadMessage?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            uploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            mUploadMessage?.onReceiveValue(
                if (resultCode == Activity.RESULT_OK) intent?.data else null
            )
            mUploadMessage = null
        }
    }

    inner class ChatParentWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            // The page can finish loading after the fragment is detached, and requireActivity
            // would throw in that case, so the keyboard is hidden only while the fragment is
            // attached.
            if (activity != null && isAdded) {
                KeyboardUtils.hideSoftKeyboard(requireActivity())
            }
            // Pairs with showLoading in init and also runs after each reload.
            hideLoading()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            Log.d("Override url", request.url.toString())
            // Returning false lets the WebView load every URL itself; the override only logs it.
            return false
        }

    }


    inner class ChatParentWebChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            mWebView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            isSelectImage = true
            // A callback that is still pending is answered with null, so the page's earlier
            // request is closed before the new one replaces it.
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            }
            uploadMessage = filePathCallback
            val intent = fileChooserParams.createIntent()

            // If no activity can handle the intent, the callback is dropped and false tells the
            // WebView that no chooser was shown. isSelectImage stays true, so the next onResume
            // skips one reload.
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE)
            } catch (e: Exception) {
                uploadMessage = null
                return false
            }
            return true
        }


        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            mUploadMessage = uploadMsg
            isSelectImage = true
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"

            val chooserIntent = Intent.createChooser(i, "File Chooser")

            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)

        }

        // openFileChooser for other Android versions
        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String,
            capture: String
        ) {
            // acceptType and capture are ignored; this follows the same flow as the other
            // overloads.
            mUploadMessage = uploadMsg
            isSelectImage = true
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            startActivityForResult(
                Intent.createChooser(i, "File Chooser"),
                FILECHOOSER_RESULTCODE
            )
        }

        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            mUploadMessage = uploadMsg
            isSelectImage = true
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            startActivityForResult(
                Intent.createChooser(i, "File Chooser"),
                FILECHOOSER_RESULTCODE
            )
        }
    }

    override fun onStop() {
        // Padding is restored before the activity's other fragments are shown again, undoing
        // setNoPadding.
        resetPadding()
        super.onStop()
    }

    private fun setNoPadding() {
        activity?.findViewById<FrameLayout>(R.id.frameContainer)?.setPaddingRelative(0, 0, 0, 0)
    }

    private fun resetPadding() {
        // Falls back to a density of 2 when there is no context. Example: at density 3, 24 dp
        // becomes 72 px of start and end padding.
        val density = context?.resources?.displayMetrics?.density ?: 2f
        val padding = run { (24 * density).toInt() }
        activity?.findViewById<FrameLayout>(R.id.frameContainer)
            ?.setPaddingRelative(padding, 0, padding, 0)
    }

}
