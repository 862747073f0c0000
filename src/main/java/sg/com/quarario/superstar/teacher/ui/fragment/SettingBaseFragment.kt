package sg.com.quarario.superstar.teacher.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.ext.hasReadWriteStoragePermission
import sg.com.quarario.superstar.teacher.ext.requestReadAndWriteStoragePermission
import sg.com.quarario.superstar.teacher.model.db.User
import sg.com.quarario.superstar.teacher.module.profile.SettingPresenter
import sg.com.quarario.superstar.teacher.ui.activity.GalleryActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

/**
 * What the child and parent profile screens share: the toolbar with its save tick, the stored
 * profile and the avatar picked in GalleryActivity.
 */
abstract class SettingBaseFragment : BaseFragment() {

    companion object {
        const val MAX_NAME_LENGTH = 50
        private const val REQUEST_STORAGE = 2001
        private const val REQUEST_GALLERY = 2002
    }

    @Inject
    lateinit var presenter: SettingPresenter

    protected var user: User? = null

    protected abstract val avatarView: ImageView

    abstract fun getProfileSuccess(user: User)

    protected abstract fun save()

    override fun getToolbarViewParentId(): Int = R.id.cslContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun unbindPresenter() {
        presenter.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAvatar(SharePreferenceHelper.getInstance().getString("avatar"))
        presenter.getProfile()
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.setText(R.string.setting_title)
        toolbar?.findViewById<View>(R.id.ivBack)?.setOnClickListener { curActivity?.onBackPressed() }
        toolbar?.findViewById<View>(R.id.icTick)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { if (user != null) save() }
        }
    }

    /**
     * Shows the error view when the check fails; true means it failed.
     */
    protected fun showError(errorView: View, failed: Boolean): Boolean {
        errorView.visibility = if (failed) View.VISIBLE else View.GONE
        return failed
    }

    fun updateProfileSuccess() {
        showMessage(getString(R.string.profile_updated), "")
    }

    private fun showAvatar(avatar: Any) {
        Glide.with(this)
            .load(avatar)
            .apply(RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
            .into(avatarView)
    }

    protected fun pickAvatar() {
        val context = context ?: return
        if (!context.hasReadWriteStoragePermission()) {
            requestReadAndWriteStoragePermission(REQUEST_STORAGE)
            return
        }
        startActivityForResult(Intent(context, GalleryActivity::class.java), REQUEST_GALLERY)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            pickAvatar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra(GalleryActivity.EXTRA_PATH)
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && path != null) {
            presenter.uploadAvatar(path)
        }
    }

    fun uploadAvatarSuccess(path: String) {
        showAvatar(File(path))
    }

    fun deleteAccountSuccess() {
        (activity as? BaseActivity)?.run {
            logoutPresenter.clearDb(true)
            logoutSuccess()
        }
    }
}
