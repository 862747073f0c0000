/*
 * Base for the app's activities: onCreate draws the layout behind a transparent status bar,
 * inflates layoutId, binds views with ButterKnife and then calls the bindPresenter hook, while
 * onDestroy unbinds and calls unbindPresenter. Fragment helpers swap fragments into the container
 * from replaceFragmentId, and the showMessage overloads build MessageDialogs. multiLoginDialog is
 * shared state: while the forced-logout dialog is up, most showMessage overloads return without
 * showing anything.
 */
package sg.com.quarario.superstar.teacher.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.module.login.LoginPresenter
import sg.com.quarario.superstar.teacher.module.login.LogoutPresenter
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.widget.dialog.MessageDialog

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Read by onCreate for setContentView, so a subclass must have it ready by then.
     */
    abstract val layoutId: Int
    /**
     * Container view id that changeFragment replaces into.
     */
    abstract fun replaceFragmentId(): Int
    /**
     * Used by onMultipleLogin and onUnauthorized; reading it before injection throws, as it is
     * lateinit.
     */
    @Inject
    lateinit var logoutPresenter: LogoutPresenter
    @Inject
    lateinit var logInPresenter: LoginPresenter

    private var unbinder: Unbinder? = null
    /**
     * Forced-logout dialog; isMultiLoginDialogShowing reads it to suppress other dialogs and avoid
     * stacking a second one.
     */
    private var multiLoginDialog: MessageDialog? = null
    val activity: BaseActivity
        get() = this

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content extend under the status bar; FLAG_TRANSLUCENT_STATUS is then cleared so the
        // transparent statusBarColor takes effect.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setWindowFlag(this,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(layoutId)
        // Must follow setContentView so the views exist when ButterKnife looks them up.
        unbinder = ButterKnife.bind(this)

         // Called last so subclasses can rely on bound views.
         bindPresenter()
    }

    open fun bindPresenter() {

    }
    /**
     * Sets or clears bits in the window flags, e.g. flags 0b1010 with bits 0b0010 and on=false
     * gives 0b1000; attributes are reassigned so the window applies the change.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win: Window = activity.window
        val winParams: WindowManager.LayoutParams = win.getAttributes()
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder?.let {
            if (it != null) {
                it.unbind()
            }
        }
        unbindPresenter()
    }
    open fun unbindPresenter() {


    }


    /**
     * A null fragment does nothing; otherwise the container content is replaced, tagged with the
     * fragment's simple class name.
     */
    open fun changeFragment(fragment: BaseFragment?, isAddBackStack: Boolean) {
        if (null == fragment) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        // Without back stack, every entry is popped first so the new fragment becomes the root.
        if (!isAddBackStack) {
            val fm = supportFragmentManager
            val backStackCount = fm.backStackEntryCount
            // The count is read once; each popBackStackImmediate removes one entry synchronously,
            // so 3 entries give 3 pops.
            for (i in 0 until backStackCount) {

                fm.popBackStackImmediate()
            }
        }

        transaction.replace(replaceFragmentId(), fragment, fragment.javaClass.simpleName)

        if (isAddBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }

        // Lets the commit go through after state is saved, at the cost that the change may be lost
        // on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Plain replace into any container, with no tag, animation or back stack; commit() throws if
     * state is already saved.
     */
    fun replaceFragment(fragment: BaseFragment, id: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(id, fragment)
        transaction.commit()
    }


    /**
     * Single-button info dialog, skipped while the forced-logout dialog shows.
     */
    fun showMessage(title: String, msg : String) {
        if(isMultiLoginDialogShowing()){
            return
        }
        MessageDialog(activity,title, msg, null).show()
    }



    /**
     * Does not check isMultiLoginDialogShowing; returns the shown dialog so callers can dismiss
     * it.
     */
    fun showMessage(title: String, msg: String, buttonYes : String, listener: BaseListener.OnButtonClickedListener?): MessageDialog {
        val dialog = MessageDialog(
            activity,
            title,
            msg,
            null,
            hasChoose = true)
            .setButtonYesText(buttonYes)
            .setClickYes{
                listener?.onButtonClickedListener()
            }
        dialog.show()
        return dialog
    }

    fun showMessage(title: String,
                    msg: String,
                    buttonYes : String,
                    listener: BaseListener.OnButtonClickedListener?,
                    clickNo : () -> Unit = {}){
        if(isMultiLoginDialogShowing()){
            return
        }
        MessageDialog(
            activity,
            title,
            msg,
            null,
            hasChoose = true)
            .setButtonYesText(buttonYes)
            .setClickYes{
                listener?.onButtonClickedListener()
            }
            .setClickNo(clickNo)
            .show()
    }

    /**
     * Builds but does not show the dialog; the caller calls show(), as the logout handlers do.
     */
    fun showMessage(title: String,
                    msg: String,
                    cancelable : Boolean = true,
                    onClick: () -> Unit = {}): MessageDialog{
        return MessageDialog(activity, title, msg, null,cancelable = cancelable)
            .setClickNo(onClick)

    }
    /**
     * isTouch is passed as cancelable.
     */
    fun showMessage(title: String, msg: String, buttonText: String, isTouch: Boolean, listener: BaseListener.OnButtonClickedListener){
        if(isMultiLoginDialogShowing()){
            return
        }
        MessageDialog(activity,title, msg, null, hasChoose = true, cancelable = isTouch)
            .setButtonYesText(buttonText)
            .setClickYes {
                listener.onButtonClickedListener()
            }
            .show()
    }


    /**
     * Clears the stored session entry, opens LoginActivity and finishes this activity.
     */
    open fun logoutSuccess(){
        SharePreferenceHelper.getInstance().putString("JSESSIONID","")
        var intent = Intent(activity, LoginActivity::class.java)
        startActivity(intent)
        finish()
        Log.d("baron","logout success")

    }

    /**
     * Clears stored id, avatar, name and session, shows a non-cancelable dialog whose no-button
     * opens LoginActivity in a new cleared task, then clears the database.
     */
    open fun onMultipleLogin() {
        SharePreferenceHelper.getInstance().putInt("id",0)
        SharePreferenceHelper.getInstance().putString("avatar","")
        SharePreferenceHelper.getInstance().putString("name","")
        SharePreferenceHelper.getInstance().putString("JSESSIONID","")
        // Prevents a second dialog; stored values and database are cleared either way.
        if(multiLoginDialog?.isShowing() != true) {
            multiLoginDialog = showMessage("Multiple Login Detected", "You have been\nlogged out of your account \nas it was detected that you \nare already on our platform \non another device. ", false) {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            multiLoginDialog?.show()
        }
        logoutPresenter.clearDb(false)
    }

    /**
     * Same flow as onMultipleLogin with a session-expired message, sharing multiLoginDialog so
     * only one of the two dialogs shows.
     */
    open fun onUnauthorized() {
        SharePreferenceHelper.getInstance().putInt("id",0)
        SharePreferenceHelper.getInstance().putString("avatar","")
        SharePreferenceHelper.getInstance().putString("name","")
        SharePreferenceHelper.getInstance().putString("JSESSIONID","")
        if(multiLoginDialog?.isShowing() != true) {
            multiLoginDialog = showMessage("", "Your previous session has expired. Please login again.", false) {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            multiLoginDialog?.show()
        }
        logoutPresenter.clearDb(false)
    }

    /**
     * A null dialog yields false.
     */
    fun isMultiLoginDialogShowing() = multiLoginDialog?.isShowing() == true



}
