package sg.com.quarario.superstar.teacher.ui.fragment

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding

class AssessmentQuizFragment(
) : BaseFragment() {

    private lateinit var binding: FragmentAssessmentQuizBinding
    /**
     * Starts empty, so no answer is recorded until the first selection.
     */
    private var lastAnswerList: ArrayList<Int> = ArrayList()

    private enum class IconType {
        SELECTED,
        UNSELECTED,
        WRONG,
        RIGHT,
        NOT_CHOOSE_RIGHT
    }

    // Remembers the chosen answer and highlights its icon and row; rows 5 to 10 may be absent from the layout.
    private fun selectedAnswer(answer: Int) {
        // The list is emptied before adding, so it only ever holds the latest answer; selecting
        // again replaces the earlier choice instead of adding to it.
        lastAnswerList.apply {
            clear()
            add(answer)
        }

        // An answer outside 1 to 10 is still stored above but changes no view.
        when (answer) {
            1 -> {
                setIcon(binding.icAnswer1,IconType.SELECTED)
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_select)
            }
            2 -> {
                setIcon(binding.icAnswer2,IconType.SELECTED)
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_select)
            }
            3 -> {
                setIcon(binding.icAnswer3,IconType.SELECTED)
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_select)
            }
            4 -> {
                setIcon(binding.icAnswer4,IconType.SELECTED)
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_select)
            }

            5 -> {
                // When this layout has no fifth row, the safe calls skip the icon and background
                // without error, while the answer stays stored.
                binding.icAnswer5?.let { setIcon(it,IconType.SELECTED) }
                binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner_select)
            }

            6 -> {
                binding.icAnswer6?.let { setIcon(it,IconType.SELECTED) }
                binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner_select)
            }

            7 -> {
                binding.icAnswer7?.let { setIcon(it,IconType.SELECTED) }
                binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner_select)
            }

            8 -> {
                binding.icAnswer8?.let { setIcon(it,IconType.SELECTED) }
                binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner_select)
            }

            9 -> {
                binding.icAnswer9?.let { setIcon(it,IconType.SELECTED) }
                binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner_select)
            }

            10 -> {
                binding.icAnswer10?.let { setIcon(it,IconType.SELECTED) }
                binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner_select)
            }
        }
    }
}
