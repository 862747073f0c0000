/*
 * Runs a change-password screen with old, new and confirm fields and a toolbar tick button that
 * submits them. Once the view exists, init asks the injected presenter for the profile, and
 * getProfileSuccess stores the User that onClick later fills and submits; until that User arrives,
 * the tick does nothing. Text watchers show the tick while any field has text, and the back button
 * asks for confirmation while it is shown. onClick checks the fields in order, then sends the
 * change to changePassword or changePasswordParent based on the stored USER_TYPE.
 * changePasswordSuccess clears the form and moves to a settings screen.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentChangePasswordBinding
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.model.db.User
import sg.com.quarario.superstar.teacher.module.profile.ChangePasswordPresenter
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.widget.view.SEditText
import sg.com.quarario.superstar.teacher.widget.view.STextView

class ChangePasswordFragment : BaseFragment(), BaseListener.CallBackEvent, View.OnClickListener {

    /**
     * Set in toolbarFunc; while it is null, the watchers' safe calls leave nothing to show or
     * hide.
     */
    private var icTick: AppCompatImageButton? = null
    /**
     * Null until getProfileSuccess runs, and onClick returns early while it is null, so the form
     * can't be submitted before the profile loads.
     */
    private var user: User? = null

    override fun getToolbarViewParentId(): Int = R.id.cslContainer

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    /**
     * Does nothing when toolbar is null; otherwise keeps the tick button, makes this fragment its
     * click handler and wires the back button.
     */
    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        if (toolbar != null) {
            icTick = toolbar.findViewById(R.id.ivTick_change)
            toolbar.findViewById<View>(R.id.ivTick_change).setOnClickListener(this)
            toolbar.findViewById<View>(R.id.ivBack_changepass).visibility =
                View.VISIBLE
            toolbar.findViewById<View>(R.id.ivBack_changepass)
                .setOnClickListener {
                    // A visible tick means at least one field has text, so leaving would lose it.
                    // For example, with "a" in the old field, Back opens the dialog and only "Yes"
                    // runs onBackPressed; with all fields empty it goes back at once.
                    if (icTick != null && icTick!!.visibility == View.VISIBLE) {
                        showMessage(
                            "Confirmation",
                            "You will lose unsaved changes. Are you sure you want to leave this page?",
                            "Yes",
                            true
                        ) {
                            curActivity?.onBackPressed()
                        }
                    } else {
                        curActivity?.onBackPressed()
                    }
                }
        }
    }

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    /**
     * Filled by the inject call in onCreate; because it is lateinit, using it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    /**
     * Assigned in onCreateView, so init, initEvent and onClick can use it only once the view
     * exists.
     */
    private lateinit var binding: FragmentChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun bindPresenter() {
        super.bindPresenter()
        changePasswordPresenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        changePasswordPresenter.unbind()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater)
        // Inflates the change-password toolbar into the cslContainer parent returned by
        // getToolbarViewParentId.
        setUpToolbar(R.layout.toolbar_change_password, toolbarViewParentId, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init sends the profile request before the watchers are attached.
        init()
        initEvent()
    }

    // The tick button is shown only while at least one password field has text
    private fun initEvent() {
        if (!isAdded) return

        // The three watchers differ only in which field's new text arrives as s; each reads the
        // other two from the binding. For example, clearing the old field while the new field
        // holds "x" keeps the tick visible.
        binding.edtOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty() && binding.edtNewPassword.text.toString()
                        .isEmpty() && binding.edtConfirmPassword.text.toString().isEmpty()
                ) {
                    // INVISIBLE, not GONE, so the tick keeps its space in the toolbar.
                    icTick?.visibility = View.INVISIBLE
                } else {
                    icTick?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        binding.edtNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString()
                        .isEmpty() && binding.edtOldPassword.text.toString().isEmpty() && binding.edtConfirmPassword.text.toString()
                        .isEmpty()
                ) {
                    icTick?.visibility = View.INVISIBLE
                } else {
                    icTick?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        binding.edtConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty() && binding.edtOldPassword.text.toString()
                        .isEmpty() && binding.edtNewPassword.text.toString().isEmpty()
                ) {
                    icTick?.visibility = View.INVISIBLE
                } else {
                    icTick?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    private fun init() {
        if (!isAdded) return

        // Shows the cursor in the old-password field.
        binding.edtOldPassword.isCursorVisible = true

        // The User for this screen is stored by getProfileSuccess.
        changePasswordPresenter.getProfile()
    }

    fun getProfileSuccess(user: User) {
        // Ignores a profile that arrives after the fragment has been detached.
        if (!isAdded) return

        this.user = user
    }

    fun changePasswordSuccess() {
        // When the fragment is no longer added, nothing is shown or cleared.
        if (isAdded) {
            showMessage(getString(R.string.password_updated), "", "OK") {
                // Only the exact value "parent" opens SettingFragmentParent; "child", any other
                // value or a missing one opens SettingFragment.
                if (SharePreferenceHelper.getInstance().getString("USER_TYPE") == "parent") {
                    changeFragment(SettingFragmentParent.newInstance(), true)
                } else {
                    changeFragment(SettingFragment.newInstance(), true)
                }
            }
            // Each setText("") fires that field's watcher; after the third clear all fields are
            // empty, so the watchers also hide the tick, and the next line hides it directly as
            // well.
            binding.edtOldPassword.setText("")
            binding.edtNewPassword.setText("")
            binding.edtConfirmPassword.setText("")
            icTick?.visibility = View.INVISIBLE
        }
    }

    /**
     * Unlike onClick, this submits the current new password with no field checks or null-user
     * guard. Only the exact type "child" uses changePassword; every other value uses
     * changePasswordParent.
     */
    override fun listener() {
        val userIsChild = (SharePreferenceHelper.getInstance()
            .getString("USER_TYPE") == "child")
        if (userIsChild) {
            changePasswordPresenter.changePassword(user, binding.edtNewPassword.text.toString())
        } else {
            changePasswordPresenter.changePasswordParent(
                user,
                binding.edtNewPassword.text.toString()
            )
        }
    }

    fun showWrongPassword() {
        isAdded
    }

    /**
     * Runs from the toolbar tick. Checks stop at the first failure, so only one error shows per
     * tap.
     */
    override fun onClick(v: View) {
        if (user == null || !isAdded) {
            return
        }
        val oldPw = binding.edtOldPassword.text.toString()
        val newPw = binding.edtNewPassword.text.toString()
        val confirmPw = binding.edtConfirmPassword.text.toString()

        // A field that passes has any earlier error cleared, but fields after a failing one keep
        // their old state. For example, old "a", new "" and confirm "" clears the old error, marks
        // new as compulsory and leaves confirm unchanged.
        if (oldPw == "") {
            raiseError(
                binding.oldPassword,
                binding.oldPassTitle,
                binding.edtOldPassword,
                R.string.compulsory
            )
            return
        } else {
            hideErrorView(binding.oldPassword, binding.oldPassTitle, binding.edtOldPassword)
        }
        if (newPw == "") {
            raiseError(
                binding.newPassword,
                binding.newPassTitle,
                binding.edtNewPassword,
                R.string.compulsory
            )
            return
        } else {
            hideErrorView(binding.newPassword, binding.newPassTitle, binding.edtNewPassword)
        }
        if (confirmPw == "") {
            raiseError(
                binding.confirmPassword,
                binding.confirmPassTitle,
                binding.edtConfirmPassword,
                R.string.compulsory
            )
            return
        } else {
            hideErrorView(
                binding.confirmPassword,
                binding.confirmPassTitle,
                binding.edtConfirmPassword
            )
        }
        // Runs only when all three fields are filled. For example, new "abc" with confirm "abd"
        // shows the mismatched message under the confirm field.
        if (confirmPw != newPw) {
            raiseError(
                binding.confirmPassword,
                binding.confirmPassTitle,
                binding.edtConfirmPassword,
                R.string.mismatched
            )
            return
        } else {
            hideErrorView(
                binding.confirmPassword,
                binding.confirmPassTitle,
                binding.edtConfirmPassword
            )
        }

        if (confirmPw != newPw) {
            binding.confirmPassword.visibility = View.VISIBLE
            binding.confirmPassword.setText(R.string.mismatched)
            return
        } else {
            hideErrorView(
                binding.confirmPassword,
                binding.confirmPassTitle,
                binding.edtConfirmPassword
            )
        }

        // Safe calls, but user is non-null here because of the check at the top. The presenter
        // gets the whole User along with newPw.
        user?.oldPassword = oldPw
        user?.newPassword = newPw
        user?.confirmPassword = confirmPw

        // Same type check as listener: "child" uses changePassword, and any other stored value
        // goes to the parent path.
        if (SharePreferenceHelper.getInstance()
                .getString("USER_TYPE") == "child"
        ) {
            changePasswordPresenter.changePassword(user, newPw)
        } else {
            changePasswordPresenter.changePasswordParent(user, newPw)
        }
    }

    /**
     * The two text views may be null and are then skipped; the edit text always gets the error
     * tint.
     */
    private fun raiseError(
        errorTextView: STextView?,
        titleTextView: STextView?,
        errorEditText: SEditText,
        errorMessage: Int
    ) {
        // Shows the error text, turns the title red with the error colour, then sets the message.
        errorTextView?.visibility = View.VISIBLE
        titleTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.error_change_pass_word
            )
        )
        errorTextView?.setText(errorMessage)
        errorEditText.backgroundTintList =
            resources.getColorStateList(R.color.error_change_pass_word)
    }

    /**
     * Undoes raiseError: hides the error text so it takes no space, sets the title back to
     * text_color and clears the tint so the field uses its default background.
     */
    private fun hideErrorView(
        invisibleTextView: STextView?,
        titleTextView: STextView?,
        invisibleEditText: SEditText
    ) {
        invisibleTextView?.visibility = View.GONE
        titleTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
        invisibleEditText.backgroundTintList = null
    }
}
