package sg.com.quarario.superstar.teacher.ui.fragment

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding

class AssessmentQuizFragment: BaseFragment() {
    /**
     * binding must be assigned before wrongAnswer or wrongAnswerMCQ runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAssessmentQuizBinding

    private enum class IconType {
        SELECTED,
        UNSELECTED,
        WRONG,
        RIGHT,
        NOT_CHOOSE_RIGHT,

    }

    // Answers 5 to 10 may be missing from the layout, so their views are nullable
    private fun wrongAnswer(answer : Int?) {
        // A null answer or any number outside 1 to 10 matches no branch, so no view is touched and
        // no error is raised.
        when (answer) {
            1 -> {
                // Answers 1 to 4 are read without safe calls, so the layout must always contain
                // them. Each branch updates both the icon and its row background, so the two stay
                // in step.
                setIcon(binding.icAnswer1, IconType.WRONG)
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_false)
            }
            2 -> {
                setIcon(binding.icAnswer2, IconType.WRONG)
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_false)
            }
            3 -> {
                setIcon(binding.icAnswer3, IconType.WRONG)
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_false)
            }
            4 -> {
                setIcon(binding.icAnswer4, IconType.WRONG)
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_false)
            }
            5 -> {
                // When answer 5 is absent from the layout, both calls are skipped instead of
                // failing. The same holds for answers 6 to 10.
                binding.icAnswer5?.let { setIcon(it, IconType.WRONG)}
                binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            6 -> {
                binding.icAnswer6?.let { setIcon(it, IconType.WRONG)}
                binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            7 -> {
                binding.icAnswer7?.let { setIcon(it, IconType.WRONG)}
                binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            8 -> {
                binding.icAnswer8?.let { setIcon(it, IconType.WRONG)}
                binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            9 -> {
                binding.icAnswer9?.let { setIcon(it, IconType.WRONG)}
                binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            10 -> {
                binding.icAnswer10?.let { setIcon(it, IconType.WRONG)}
                binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner_false)
            }
        }
    }

    /**
     * This marks the same views as wrongAnswer, but the icon goes through setIconForMCQ. The
     * answer is non-null here, yet any value outside 1 to 10 still changes nothing.
     */
    private fun wrongAnswerMCQ(answer: Int) {
        when (answer) {
            1 -> {
                binding.icAnswer1.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_false)
            }
            2 -> {
                binding.icAnswer2.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_false)
            }
            3 -> {
                binding.icAnswer3.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_false)
            }
            4 -> {
                binding.icAnswer4.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_false)
            }
            5 -> {
                binding.icAnswer5?.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            6 -> {
                binding.icAnswer6?.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            7 -> {
                binding.icAnswer7?.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            8 -> {
                binding.icAnswer8?.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            9 -> {
                binding.icAnswer9?.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner_false)
            }
            10 -> {
                binding.icAnswer10?.let { setIconForMCQ(it, IconType.WRONG)}
                binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner_false)
            }
        }
    }

}
