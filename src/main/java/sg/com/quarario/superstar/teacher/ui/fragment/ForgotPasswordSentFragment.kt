package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment

/**
 * Shows the confirmation screen after a reset request has been sent, with a toolbar that has a
 * title and a back button. Its toolbar always goes into clMainContainer, because the setter
 * ignores any new parent id, and setUpToolbar is called in onCreateView before BaseFragment builds
 * the view.
 */
class ForgotPasswordSentFragment: BaseFragment() {

    companion object {
        fun newInstance(): ForgotPasswordSentFragment {
            return ForgotPasswordSentFragment()
        }
    }

    override fun setToolbarViewParentId(value: Int) {

    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        // The non-null assertions require the toolbar to exist and to contain tvTitleToolbar and
        // ivBack; otherwise this throws.
        val txtTitleToolbar = toolbar!!.findViewById<View>(R.id.tvTitleToolbar) as TextView
        txtTitleToolbar.text = resources.getText(R.string.forgot_password_title)

        toolbar.findViewById<View>(R.id.ivBack).setOnClickListener { activity!!.onBackPressed() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar is requested before the base class inflates the content view for this
        // fragment.
        setUpToolbar(R.layout.toolbar_forgot_password, getToolbarViewParentId(), true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().getAppComponent().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password_sent
    }

    override fun getToolbarViewParentId(): Int {
        return R.id.clMainContainer
    }
}
