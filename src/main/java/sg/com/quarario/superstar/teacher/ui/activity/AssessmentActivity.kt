package sg.com.quarario.superstar.teacher.ui.activity

import android.os.Bundle
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity

/**
 * Host of the assessment screens, started for result (request 3333); returns the extra "result".
 */
class AssessmentActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_assessment

    override fun replaceFragmentId(): Int = R.id.frameContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        SApplication.getInstance().getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
