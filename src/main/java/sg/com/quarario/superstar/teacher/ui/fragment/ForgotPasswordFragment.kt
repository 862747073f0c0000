/*
 * Collects an email address for a password reset, checks it locally and, if it is valid, asks the
 * injected presenter to reset that account's password. The toolbar tick is shown only while the
 * observable email field is non-empty, and pressing it runs the check. An invalid address opens a
 * red error banner that clears itself after five seconds through a delayed Rx timer. The error and
 * success callbacks hide the progress circle, then either show the banner again or move on to
 * ForgotPasswordSentFragment.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentForgotPasswordBinding
import sg.com.quarario.superstar.teacher.module.login.ForgotPasswordPresenter
import sg.com.quarario.superstar.teacher.util.DialogUtils
import sg.com.quarario.superstar.teacher.util.Utils

class ForgotPasswordFragment : BaseFragment() {

    companion object {
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }

    override fun setToolbarViewParentId(value: Int) {
        super.setToolbarViewParentId(value)
    }
    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    private lateinit var binding: FragmentForgotPasswordBinding

    /**
     * Data-binding field for the typed email; it only drives the tick's visibility, while
     * sendRequest reads the edit text directly.
     */
    val email = ObservableField("")

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        val txtTitleToolbar = toolbar?.findViewById<View>(R.id.tvTitleToolbar) as? TextView
        txtTitleToolbar?.text = this.resources.getText(R.string.forgot_password_title)

        toolbar?.findViewById<View>(R.id.ivBack)
            ?.setOnClickListener { activity?.onBackPressed() }

        toolbar?.findViewById<View>(R.id.ivTick)?.setOnClickListener {
            sendRequest()
        }

        // The tick is hidden or shown again on each change, so an empty field gives no way to
        // submit.
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (email.get().isNullOrEmpty()) {
                    toolbar?.findViewById<View>(R.id.ivTick)?.visibility = View.GONE
                } else {
                    toolbar?.findViewById<View>(R.id.ivTick)?.visibility = View.VISIBLE
                }
            }

        })
    }

    private fun sendRequest() {
        val email = binding.edtForgotPassword?.text.toString()
        // A failed format check shows the banner and never shows the loading state or reaches the
        // presenter.
        if (!Utils.validateEmail(email)) {
            showError()
            return
        }
        showLoading()
        presenter.resetPassword(email)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentForgotPasswordBinding>(
            layoutInflater,
            R.layout.fragment_forgot_password,
            container,
            false
        )
        binding.fragment = this
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is set up in onCreate, before the view exists, and injection follows so that
        // presenter is ready before any click can reach sendRequest.
        setUpToolbar(R.layout.toolbar_forgot_password, getToolbarViewParentId(), true)
        SApplication.getInstance().getAppComponent().inject(this)
    }

    override fun bindPresenter() {
        super.bindPresenter()
        presenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        presenter.unbind()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun getToolbarViewParentId(): Int {
        return R.id.clMainContainer
    }

    fun showError() {
        if (binding.notifyExpandable == null) return
        if (binding.tvError == null) return
        // If the banner is already open it is collapsed first, so a repeated error expands it
        // again instead of leaving it unchanged.
        if (binding.notifyExpandable.isExpanded())
            binding.notifyExpandable.collapse()
        binding.tvError.setText(getString(R.string.invalid_email))
        binding.notifyExpandable.expand()
        // The field background and label turn red together, and the timer below restores both.
        binding.edtForgotPassword.background.mutate().setColorFilter(resources.getColor(R.color.red_wrong_answer), PorterDuff.Mode.SRC_ATOP)
        binding.tvEmail.setTextColor(resources.getColor(R.color.red_wrong_answer))

        // The reset timer is held in compositeDisposable; if that is null, the banner and colours
        // stay red until the next change.
        compositeDisposable?.let { composite ->
            composite.add(Flowable.just(0).delay(5, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    if (binding.notifyExpandable == null) return@subscribe
                    // The reset runs only if the banner is still open, so a banner that was
                    // already closed keeps its current colours.
                    if (binding.notifyExpandable.isExpanded()) {
                        binding.notifyExpandable.setExpanded(false)
                        binding.edtForgotPassword.background.mutate().setColorFilter(resources.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                        // The label colour needs a Context; it uses the fragment context and falls
                        // back to the activity, and skips the recolour if neither exists.
                        context?.let {
                            binding.tvEmail.setTextColor(ContextCompat.getColor(it, R.color.text_color_light))
                        } ?: activity?.let {
                            binding.tvEmail.setTextColor(ContextCompat.getColor(it, R.color.text_color_light))
                        } ?: return@subscribe
                    }
                }, { e ->
                    e.printStackTrace()
                })
            )
        }
    }

    fun error() {
        DialogUtils.hideProgressBarCircle()
        showError()
    }

    fun success() {
        DialogUtils.hideProgressBarCircle()
        changeFragment(ForgotPasswordSentFragment.newInstance(), false)
    }
}
