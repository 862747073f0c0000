package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.databinding.FragmentSettingPrBinding
import sg.com.quarario.superstar.teacher.ext.isValidEmail
import sg.com.quarario.superstar.teacher.model.db.User

/**
 * The parent's profile: name and email to edit, the contact number as the account, the avatar,
 * the password change and the account deletion.
 */
class SettingFragmentParent : SettingBaseFragment() {

    companion object {
        fun newInstance() = SettingFragmentParent()
    }

    private lateinit var binding: FragmentSettingPrBinding

    override val avatarView: ImageView
        get() = binding.imvAvatarPr

    override fun getLayoutId(): Int = R.layout.fragment_setting_pr

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingPrBinding.inflate(inflater, container, false)
        setUpToolbar(R.layout.toolbar_setting, toolbarViewParentId, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imvAvatarPr.setOnClickListener { pickAvatar() }
        binding.imvAvatarSubPr.setOnClickListener { pickAvatar() }
        binding.btnChangePasswordPr.setOnClickListener {
            changeFragment(ChangePasswordFragment.newInstance(), true)
        }
        binding.btnDeleteAccount.setOnClickListener {
            showMessage("Confirmation", getString(R.string.delete_account_message), "Delete") {
                presenter.deleteAccountParent()
            }
        }
    }

    override fun getProfileSuccess(user: User) {
        this.user = user
        binding.edtNamePr.setText(user.name)
        binding.edtEmailPr.setText(user.email)
        binding.tvAccountPr.text = user.contactNumber
    }

    override fun save() {
        val name = binding.edtNamePr.text.toString().trim()
        val email = binding.edtEmailPr.text.toString().trim()
        val invalid = showError(binding.tvErrorNamePr, name.isEmpty()) or
                showError(binding.tvErrorLengthNamePr, name.length > MAX_NAME_LENGTH) or
                showError(binding.tvEmptyEmailPr, email.isEmpty()) or
                showError(binding.tvErrorEmailPr, !email.isValidEmail())
        if (invalid) return
        user?.let {
            it.name = name
            it.email = email
            presenter.updateProfileParent(it)
        }
    }
}
