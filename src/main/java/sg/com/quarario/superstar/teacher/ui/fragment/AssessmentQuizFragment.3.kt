package sg.com.quarario.superstar.teacher.ui.fragment

import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import java.util.Calendar
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding
import sg.com.quarario.superstar.teacher.model.assessment.Question

class AssessmentQuizFragment : BaseFragment() {

    private lateinit var binding: FragmentAssessmentQuizBinding
    private var questions: List<Question>? = null
    /**
     * Index into questions.
     */
    private var curQuestion: Int = 0

    // handle multi choice
    private var multiChoice = false
    private var btnBottom: AppCompatButton? = null

    private var startClickTime: Long = 0

    /**
     * These values are stored as icon view tags, and updateUI checks them for SELECTED.
     */
    private enum class IconType{
        SELECTED,
        UNSELECTED,
        WRONG,
        RIGHT,
        NOT_CHOOSE_RIGHT
    }

    private fun initEvent() {

        binding.cslParent1.setOnClickListener {
            updateUI(1)
        }
        binding.cslParent2.setOnClickListener {
            updateUI(2)
        }
        binding.cslParent3.setOnClickListener {
            updateUI(3)
        }
        binding.cslParent4.setOnClickListener {
            updateUI(4)
        }

        // Rows 5 to 10 are nullable in the binding, so they may be absent from the layout. The
        // safe calls skip them then.
        binding.cslParent5?.setOnClickListener {
            updateUI(5)
        }
        binding.cslParent6?.setOnClickListener {
            updateUI(6)
        }
        binding.cslParent7?.setOnClickListener {
            updateUI(7)
        }
        binding.cslParent8?.setOnClickListener {
            updateUI(8)
        }
        binding.cslParent9?.setOnClickListener {
            updateUI(9)
        }
        binding.cslParent10?.setOnClickListener {
            updateUI(10)
        }

        // Returning true consumes every touch, so the web view never scrolls or reacts to taps
        // itself. Only a completed touch is forwarded as a click on the matching row.
        binding.wvAnswer1.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent1.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer2.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent2.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer3.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent3.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer4.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent4.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer5?.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent5?.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer6?.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent6?.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer7?.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent7?.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer8?.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent8?.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer9?.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent9?.performClick()
            }
            return@setOnTouchListener true
        }
        binding.wvAnswer10?.setOnTouchListener { v, event ->
            if (checkClickOnWebView(event)) {
                binding.cslParent10?.performClick()
            }
            return@setOnTouchListener true
        }
    }

    // Reports a finished touch (ACTION_UP) on an answer web view as a click
    private fun checkClickOnWebView(event: MotionEvent?): Boolean {
        // A null event and ACTION_MOVE fall through to false. Any ACTION_UP counts as a click,
        // even one that follows movement.
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {

            }
            MotionEvent.ACTION_UP -> {
                val currentTime = Calendar.getInstance().timeInMillis
                return true
            }
            MotionEvent.ACTION_DOWN -> {
                startClickTime = Calendar.getInstance().timeInMillis
            }
        }
        return false
    }

    private fun updateUI(answer: Int) {
        if (multiChoice) {
            selectedAnswerMCQ(answer)
            // The button is enabled only while at least one icon tag is SELECTED. An absent icon
            // compares as null and never counts.
            btnBottom?.isEnabled = binding.icAnswer1.tag == IconType.SELECTED
                    || binding.icAnswer2.tag == IconType.SELECTED
                    || binding.icAnswer3.tag == IconType.SELECTED
                    || binding.icAnswer4.tag == IconType.SELECTED
                    || binding.icAnswer5?.tag == IconType.SELECTED
                    || binding.icAnswer6?.tag == IconType.SELECTED
                    || binding.icAnswer7?.tag == IconType.SELECTED
                    || binding.icAnswer8?.tag == IconType.SELECTED
                    || binding.icAnswer9?.tag == IconType.SELECTED
                    || binding.icAnswer10?.tag == IconType.SELECTED
        } else {
            // The previous choice is cleared before the new one is marked, so single choice keeps
            // one marked answer. Any tap enables the button.
            unselectedAnswer()
            selectedAnswer(answer)
            btnBottom?.isEnabled = true
        }
    }

    private fun updateIconLevel() {
        // List.get throws if curQuestion is outside the list. A null list or a difficulty other
        // than 1 to 3 leaves the background unchanged.
        when (questions?.get(curQuestion)?.difficultyId) {
            1 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_one)
            2 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_two)
            3 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_three)
        }
    }
}
