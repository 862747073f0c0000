package sg.com.quarario.superstar.teacher.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageButton
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding
import sg.com.quarario.superstar.teacher.helper.DataHolder
import sg.com.quarario.superstar.teacher.model.assessment.AllAnswer
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.model.assessment.Quiz
import sg.com.quarario.superstar.teacher.model.assessment.nextLevel
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

class AssessmentQuizFragment : BaseFragment() {
    private lateinit var binding: FragmentAssessmentQuizBinding
    private var curQuestion: Int = 0
    private var assessmentId: String? = null
    private var quiz: Quiz? = null

    private var questions: List<Question>? = null
    private var level: String? = null
    private var packageId: String? = null
    private var topicId: String? = null
    private var difficultyId: String? = null

    private var nQuestion = 0

    private lateinit var answers: ArrayList<Int>

    private lateinit var listAllAnswer: ArrayList<AllAnswer>

    private enum class IconType { SELECTED, UNSELECTED, WRONG, RIGHT, NOT_CHOOSE_RIGHT }

    private fun unselectedAnswerMCQ() {
        setIconForMCQ(binding.icAnswer1, IconType.UNSELECTED)
        binding.cslParent1.setBackgroundResource(R.drawable.bg_corner)

        setIconForMCQ(binding.icAnswer2, IconType.UNSELECTED)
        binding.cslParent2.setBackgroundResource(R.drawable.bg_corner)

        setIconForMCQ(binding.icAnswer3, IconType.UNSELECTED)
        binding.cslParent3.setBackgroundResource(R.drawable.bg_corner)

        setIconForMCQ(binding.icAnswer4, IconType.UNSELECTED)
        binding.cslParent4.setBackgroundResource(R.drawable.bg_corner)

        // Options 5 to 10 are nullable in the binding, so the safe calls skip them when the
        // current layout lacks them.
        binding.icAnswer5?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer6?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer7?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer8?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer9?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer10?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner)
    }

    /**
     * Unlike setIconForMCQ, this sets only the image and leaves the tag unchanged.
     */
    private fun setIcon(view: AppCompatImageButton, type: IconType) {
        when (type) {
            IconType.UNSELECTED -> view.setImageResource(R.drawable.ic_quiz_unselected)
            IconType.RIGHT -> view.setImageResource(R.drawable.ic_quiz_true)
            IconType.SELECTED -> view.setImageResource(R.drawable.ic_quiz_selected)
            IconType.WRONG -> view.setImageResource(R.drawable.ic_quiz_false)
            IconType.NOT_CHOOSE_RIGHT -> view.setImageResource(R.drawable.ic_quiz_unselected_true)
        }
    }

    /**
     * Records the state in the view's tag as well as its image, so the selection can later be read
     * back from the view.
     */
    private fun setIconForMCQ(view: AppCompatImageButton, type: IconType) {
        when (type) {
            IconType.UNSELECTED -> {
                view.setImageResource(R.drawable.ic_checkbox)
                view.tag = IconType.UNSELECTED
            }
            IconType.RIGHT -> {
                view.setImageResource(R.drawable.ic_checkbox_checked_exact)
                view.tag = IconType.RIGHT
            }

            IconType.SELECTED -> {
                view.setImageResource(R.drawable.ic_checkbox_checked)
                view.tag = IconType.SELECTED
            }

            IconType.WRONG -> {
                view.setImageResource(R.drawable.ic_checkbox_checked_wrong_answer)
                view.tag = IconType.WRONG
            }

            IconType.NOT_CHOOSE_RIGHT -> {
                view.setImageResource(R.drawable.ic_checkbox_wrong_answer)
                view.tag = IconType.NOT_CHOOSE_RIGHT
            }
        }
    }



    /**
     * A null quiz is ignored and earlier state is kept; curQuestion is not reset here.
     */
    fun getQuizSuccess(quiz: Quiz?) {
        if (quiz == null) return
        this.quiz = quiz
        questions = quiz.questions
        assessmentId = quiz.id
        nQuestion = questions?.size ?: 0
        loadQuestion(curQuestion)
    }

    fun getResumeQuizSuccess(quiz: Quiz?) {
        if (quiz == null) return
        this.quiz = quiz
        questions = quiz.questions
        assessmentId = quiz.id
        nQuestion = questions?.size ?: 0
        // questionNo is 1-based
        curQuestion = quiz.questionNo?.minus(1) ?: 0
        loadQuestion(curQuestion)
    }

    fun computeResultSuccess(result: ComputeResult) {
        // A blank difficulty, or the literal text "null", falls back to the "diff" value saved in
        // shared preferences before it is attached to the result.
        if (difficultyId.isNullOrEmpty() || difficultyId == "null") {
            difficultyId = SharePreferenceHelper.getInstance().getString("diff")
        }

        result.difficultId = difficultyId
        val intent = Intent()
        intent.putExtra("result", result)
        if (result.pass) {
            // The next level is computed and stored under "next" only when the result passes.
            val nextLevel = nextLevel(packageId, level, topicId, difficultyId)
            DataHolder.getInstance().putExtra("next", nextLevel)
        }

        // Only the result travels in the returned Intent; the quiz, result, answers and
        // listAllAnswer go through DataHolder under these keys, so the receiving screen must read
        // them from there.
        DataHolder.getInstance().putExtra("quiz", quiz)
        DataHolder.getInstance().putExtra("computeResult", result)
        DataHolder.getInstance().putExtra("answers", answers)
        DataHolder.getInstance().putExtra("listAllAnswer", listAllAnswer)
        // The result must be set before finish() so the calling activity receives RESULT_OK with
        // the "result" extra.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
}
