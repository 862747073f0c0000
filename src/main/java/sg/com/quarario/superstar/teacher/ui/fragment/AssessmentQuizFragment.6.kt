package sg.com.quarario.superstar.teacher.ui.fragment

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding

class AssessmentQuizFragment : BaseFragment() {

   /**
    * Must be assigned before rightAnswer or rightAnswerMCQ runs; reading it earlier throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var binding: FragmentAssessmentQuizBinding


   /**
    * States an answer slot's icon can show; the methods here only use RIGHT.
    */
   private enum class IconType {
       SELECTED, UNSELECTED, WRONG, RIGHT, NOT_CHOOSE_RIGHT
   }



   // Marks the answer slot at the given 1-based position as correct; slots 5-10 may be absent from the layout.
   private fun rightAnswer(answer: Int) {

       // Values outside 1..10, including 0 and negatives, match no branch, so nothing changes and
       // no error is raised. Only the matched slot is touched; other slots keep their current icon
       // and background.
       when (answer) {
           1 -> {
               setIcon(binding.icAnswer1, IconType.RIGHT)
               binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_true)
           }
           2 -> {
               setIcon(binding.icAnswer2, IconType.RIGHT)
               binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_true)
           }
           3 -> {
               setIcon(binding.icAnswer3, IconType.RIGHT)
               binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_true)
           }
           4 -> {
               setIcon(binding.icAnswer4, IconType.RIGHT)
               binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_true)
           }
           5 -> {
               // From slot 5 on the binding fields are nullable, so a missing view is skipped
               // silently. The icon and background checks are separate, so one can apply without
               // the other.
               binding.icAnswer5?.let { setIcon(it, IconType.RIGHT) }
               binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner_true)
           }
           6 -> {
               binding.icAnswer6?.let { setIcon(it, IconType.RIGHT) }
               binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner_true)
           }
           7 -> {
               binding.icAnswer7?.let { setIcon(it, IconType.RIGHT) }
               binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner_true)
           }
           8 -> {
               binding.icAnswer8?.let { setIcon(it, IconType.RIGHT) }
               binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner_true)
           }
           9 -> {
               binding.icAnswer9?.let { setIcon(it, IconType.RIGHT) }
               binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner_true)
           }
           10 -> {
               binding.icAnswer10?.let { setIcon(it, IconType.RIGHT) }
               binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner_true)
           }
       }

   }

    // Same as rightAnswer, but uses the multiple-choice icon set.
    private fun rightAnswerMCQ(answer: Int) {

        // Range and null rules match rightAnswer: slots 1-4 are always bound, 5-10 may be absent,
        // and any other value is ignored. Both methods use the same background drawable.
        when (answer) {
            1 -> {
                setIconForMCQ(binding.icAnswer1, IconType.RIGHT)
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_true)
            }
            2 -> {
                setIconForMCQ(binding.icAnswer2, IconType.RIGHT)
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_true)
            }
            3 -> {
                setIconForMCQ(binding.icAnswer3, IconType.RIGHT)
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_true)
            }
            4 -> {
                setIconForMCQ(binding.icAnswer4, IconType.RIGHT)
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_true)
            }
            5 -> {
                binding.icAnswer5?.let { setIconForMCQ(it, IconType.RIGHT) }
                binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner_true)
            }
            6 -> {
                binding.icAnswer6?.let { setIconForMCQ(it, IconType.RIGHT) }
                binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner_true)
            }
            7 -> {
                binding.icAnswer7?.let { setIconForMCQ(it, IconType.RIGHT) }
                binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner_true)
            }
            8 -> {
                binding.icAnswer8?.let { setIconForMCQ(it, IconType.RIGHT) }
                binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner_true)
            }
            9 -> {
                binding.icAnswer9?.let { setIconForMCQ(it, IconType.RIGHT) }
                binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner_true)
            }
            10 -> {
                binding.icAnswer10?.let { setIconForMCQ(it, IconType.RIGHT) }
                binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner_true)
            }
        }

    }

}
