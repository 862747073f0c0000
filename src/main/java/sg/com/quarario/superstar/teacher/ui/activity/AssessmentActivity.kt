package sg.com.quarario.superstar.teacher.ui.activity

import android.os.Bundle
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.helper.DataHolder
import sg.com.quarario.superstar.teacher.model.assessment.AllAnswer
import sg.com.quarario.superstar.teacher.model.assessment.Quiz
import sg.com.quarario.superstar.teacher.model.assessment.nextLevel
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentFormFragment
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizFragment
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentReviewFragment

/**
 * Host of the assessment screens, started for result (request 3333); a finished quiz returns the
 * extra "result".
 */
class AssessmentActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_assessment

    override fun replaceFragmentId(): Int = R.id.frameContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        SApplication.getInstance().getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) changeFragment(firstFragment(), false)
    }

    /**
     * What a finished assessment left in DataHolder picks the first screen: "isReview" the review of
     * the revise quiz, "next" the practise quiz at the next difficulty; otherwise the form.
     */
    @Suppress("UNCHECKED_CAST")
    private fun firstFragment(): BaseFragment {
        val holder = DataHolder.getInstance()
        val next = holder.getExtra("next") as nextLevel?
        return when {
            holder.getExtra("isReview") == true -> AssessmentReviewFragment.newInstance(
                (holder.getExtra("quiz") as Quiz?)?.questions,
                holder.getExtra("answers") as List<Int>? ?: listOf(),
                holder.getExtra("listAllAnswer") as List<AllAnswer>?,
                holder.getExtra("package_id") as String? ?: ""
            )
            next != null -> AssessmentQuizFragment.newInstance(null, next.packageId, next.level, next.topicId, next.difficultyId)
            else -> AssessmentFormFragment.newInstance()
        }
    }
}
