package sg.com.quarario.superstar.teacher.ui.fragment

import java.util.ArrayList
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding

class AssessmentQuizFragment : BaseFragment() {
    private lateinit var binding: FragmentAssessmentQuizBinding

    /**
     * Answer numbers (1..10) that are currently selected, each held once, in the order they were
     * chosen.
     */
    private var lastAnswerList = ArrayList<Int>()

    /**
     * These values are compared against each answer icon's tag to decide which way a tap toggles.
     */
    private enum class IconType {
        SELECTED,UNSELECTED,WRONG,RIGHT,NOT_CHOOSE_RIGHT
    }

    // Toggles a multiple-choice answer button, updates the answer list and sets the row background.
    private fun selectedAnswerMCQ(answer: Int){
        // Removing first and re-adding only when selected keeps each answer at most once and drops
        // it on deselect. A re-selected answer moves to the end, so the list order follows
        // selection order. A number outside 1..10 is only removed and no view changes.
        lastAnswerList.remove(answer)
        when(answer){
            1 ->{
                setIconForMCQ(
                    binding.icAnswer1,
                    if(binding.icAnswer1.tag == IconType.SELECTED) IconType.UNSELECTED
                    else IconType.SELECTED
                )
                // The tag is read again after setIconForMCQ, so the list and background follow
                // whatever state that call leaves on the icon rather than the state computed
                // above.
                if(binding.icAnswer1.tag == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent1.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            2 ->{
                setIconForMCQ(
                    binding.icAnswer2,
                    if(binding.icAnswer2.tag == IconType.SELECTED) IconType.UNSELECTED
                    else IconType.SELECTED
                )
                if(binding.icAnswer2.tag == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent2.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            3 ->{
                setIconForMCQ(
                    binding.icAnswer3,
                    if(binding.icAnswer3.tag == IconType.SELECTED) IconType.UNSELECTED
                    else IconType.SELECTED
                )
                if(binding.icAnswer3.tag == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent3.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            4 ->{
                setIconForMCQ(
                    binding.icAnswer4,
                    if(binding.icAnswer4.tag == IconType.SELECTED) IconType.UNSELECTED
                    else IconType.SELECTED
                )
                if(binding.icAnswer4.tag == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent4.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            5 ->{
                // Rows 5 to 10 are nullable in the binding, so these views may be absent from a
                // layout. Safe calls turn a missing row into a no-op.
                binding.icAnswer5?.let {
                    setIconForMCQ(
                        it,
                        if(binding.icAnswer5?.tag == IconType.SELECTED) IconType.UNSELECTED
                        else IconType.SELECTED
                    )
                }
                // Elvis binds tighter than ==, so this is (tag ?: "") == SELECTED. With no view
                // the fallback never equals SELECTED, so the answer stays out of the list.
                if(binding.icAnswer5?.tag ?: "" == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            6 ->{
                binding.icAnswer6?.let {
                    setIconForMCQ(
                        it,
                        if(binding.icAnswer6?.tag == IconType.SELECTED) IconType.UNSELECTED
                        else IconType.SELECTED
                    )
                }
                if(binding.icAnswer6?.tag ?: "" == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            7 ->{
                binding.icAnswer7?.let {
                    setIconForMCQ(
                        it,
                        if(binding.icAnswer7?.tag == IconType.SELECTED) IconType.UNSELECTED
                        else IconType.SELECTED
                    )
                }
                if(binding.icAnswer7?.tag ?: "" == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            8 ->{
                binding.icAnswer8?.let {
                    setIconForMCQ(
                        it,
                        if(binding.icAnswer8?.tag == IconType.SELECTED) IconType.UNSELECTED
                        else IconType.SELECTED
                    )
                }
                if(binding.icAnswer8?.tag ?: "" == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            9 ->{
                binding.icAnswer9?.let {
                    setIconForMCQ(
                        it,
                        if(binding.icAnswer9?.tag == IconType.SELECTED) IconType.UNSELECTED
                        else IconType.SELECTED
                    )
                }
                if(binding.icAnswer9?.tag ?: "" == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner)
                }
            }
            10 ->{
                binding.icAnswer10?.let {
                    setIconForMCQ(
                        it,
                        if(binding.icAnswer10?.tag == IconType.SELECTED) IconType.UNSELECTED
                        else IconType.SELECTED
                    )
                }
                if(binding.icAnswer10?.tag ?: "" == IconType.SELECTED) {
                    lastAnswerList.add(answer)
                    binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner_select)
                }else{
                    binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner)
                }
            }
        }
    }
}
