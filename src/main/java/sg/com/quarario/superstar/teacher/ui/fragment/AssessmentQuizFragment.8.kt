package sg.com.quarario.superstar.teacher.ui.fragment

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding

class AssessmentQuizFragment : BaseFragment() {

    /**
     * Must be assigned before either marker method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAssessmentQuizBinding


    /**
     * Icon states for an answer row. NOT_CHOOSE_RIGHT is the one applied to a right answer the
     * user left unchosen.
     */
    private enum class IconType {
        SELECTED,
        UNSELECTED,
        WRONG,
        RIGHT,
        NOT_CHOOSE_RIGHT
    }


    // Marks the right answer the user did not choose, in the multiple-choice layout.
    private fun wrongNotChooseAnswerMCQ(answer: Int) {
        // The answer index is 1-based and covers 1 to 10. Any other value, including 0 or a
        // negative, falls to the empty else and changes nothing.
        when (answer) {
            1 -> {
                setIconForMCQ(binding.icAnswer1, IconType.NOT_CHOOSE_RIGHT)
                // This multiple-choice variant gives the row bg_corner_false, while
                // wrongNotChooseAnswer gives it bg_corner_true. Keep each background paired with
                // its own icon setter.
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_false)
            }

            2 -> {
                setIconForMCQ(binding.icAnswer2, IconType.NOT_CHOOSE_RIGHT)
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_false)
            }

            3 -> {
                setIconForMCQ(binding.icAnswer3, IconType.NOT_CHOOSE_RIGHT)
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_false)
            }

            4 -> {
                setIconForMCQ(binding.icAnswer4, IconType.NOT_CHOOSE_RIGHT)
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_false)
            }

            5 -> {
                // The binding fields for rows 5 to 10 are nullable, so these views are absent from
                // some layout variants. When a view is missing, the icon and background updates
                // are skipped without error.
                binding.icAnswer5?.let { setIconForMCQ(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner_false)
            }

            6 -> {
                binding.icAnswer6?.let { setIconForMCQ(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner_false)
            }

            7 -> {
                binding.icAnswer7?.let { setIconForMCQ(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner_false)
            }

            8 -> {
                binding.icAnswer8?.let { setIconForMCQ(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner_false)
            }

            9 -> {
                binding.icAnswer9?.let { setIconForMCQ(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner_false)
            }

            10 -> {
                binding.icAnswer10?.let { setIconForMCQ(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner_false)
            }

            else -> {

            }
        }
    }

    // Marks the right answer the user did not choose.
    private fun wrongNotChooseAnswer(answer: Int) {
        // A value outside 1 to 10 is ignored here as well.
        when (answer) {
            1 -> {
                setIcon(binding.icAnswer1, IconType.NOT_CHOOSE_RIGHT)
                // This uses setIcon rather than setIconForMCQ, with the bg_corner_true background.
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_true)
            }

            2 -> {
                setIcon(binding.icAnswer2, IconType.NOT_CHOOSE_RIGHT)
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_true)
            }

            3 -> {
                setIcon(binding.icAnswer3, IconType.NOT_CHOOSE_RIGHT)
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_true)
            }

            4 -> {
                setIcon(binding.icAnswer4, IconType.NOT_CHOOSE_RIGHT)
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_true)
            }

            5 -> {
                // As in the multiple-choice variant, rows 5 to 10 are updated only when the
                // current layout contains them.
                binding.icAnswer5?.let { setIcon(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner_true)
            }

            6 -> {
                binding.icAnswer6?.let { setIcon(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner_true)
            }

            7 -> {
                binding.icAnswer7?.let { setIcon(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner_true)
            }

            8 -> {
                binding.icAnswer8?.let { setIcon(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner_true)
            }

            9 -> {
                binding.icAnswer9?.let { setIcon(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner_true)
            }

            10 -> {
                binding.icAnswer10?.let { setIcon(it, IconType.NOT_CHOOSE_RIGHT) }
                binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner_true)
            }

            else -> {

            }
        }
    }
}
