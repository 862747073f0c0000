package sg.com.quarario.superstar.teacher.ui.fragment

import android.view.View
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment

/**
 * The parent's home: tiles to the parent's screens.
 */
class HomeParentFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_parent
    }

    fun onViewClicked(view: View) {
    }
}
