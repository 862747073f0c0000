package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.databinding.FragmentSettingBinding
import sg.com.quarario.superstar.teacher.ext.isValidPhone
import sg.com.quarario.superstar.teacher.model.db.User

/**
 * The child's profile: name and contact number to edit, the sign-in email as the account, the
 * avatar and the way to the password change.
 */
class SettingFragment : SettingBaseFragment() {

    companion object {
        fun newInstance() = SettingFragment()
    }

    private lateinit var binding: FragmentSettingBinding

    override val avatarView: ImageView
        get() = binding.imvAvatar

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        setUpToolbar(R.layout.toolbar_setting, toolbarViewParentId, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imvAvatar.setOnClickListener { pickAvatar() }
        binding.imvAvatarSub.setOnClickListener { pickAvatar() }
        binding.btnChangePassword.setOnClickListener {
            changeFragment(ChangePasswordFragment.newInstance(), true)
        }
    }

    override fun getProfileSuccess(user: User) {
        this.user = user
        binding.edtName.setText(user.name)
        binding.edtContactNumber.setText(user.contactNumber)
        binding.tvAccount.text = user.email
    }

    override fun save() {
        val name = binding.edtName.text.toString().trim()
        val contactNumber = binding.edtContactNumber.text.toString().trim()
        val invalid = showError(binding.tvErrorName, name.isEmpty()) or
                showError(binding.tvErrorLengthName, name.length > MAX_NAME_LENGTH) or
                showError(binding.tvErrorContactNumber, !contactNumber.isValidPhone())
        if (invalid) return
        user?.let {
            it.name = name
            it.contactNumber = contactNumber
            presenter.updateProfile(it)
        }
    }
}
