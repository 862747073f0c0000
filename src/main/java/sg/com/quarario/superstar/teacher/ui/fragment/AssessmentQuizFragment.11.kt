package sg.com.quarario.superstar.teacher.ui.fragment

import androidx.core.content.ContextCompat
import java.util.Locale
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.adapters.OpenAnswerAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.smoothProgress
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.model.assessment.Choice
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.model.assessment.Quiz

/**
 * Shows one assessment question at a time, with a difficulty progress header and up to ten answer
 * cards.
 */
class AssessmentQuizFragment : BaseFragment() {
    /**
     * Zero-based index of the current question; the label shows it plus one, so 0 reads as
     * question 1.
     */
    private var curQuestion: Int = 0
    /**
     * True only after a type "3" question is loaded; type "1" sets it false.
     */
    private var multiChoice = false
    /**
     * Upper bound for loadQuestion: positions from 0 to nQuestion - 1 are loaded.
     */
    private var nQuestion: Int = 0

    private var questions: List<Question>? = null
    private var quiz: Quiz? = null

    // Loads one question: sets the difficulty labels and progress bar, then shows or hides the answer cards.
    // Does nothing while the quiz or its progress flag is not known yet.
    private fun loadQuestion(position: Int) {
        val showProgressPercent = quiz?.showProgressPercent ?: return
        if (showProgressPercent) {
            // Lowercased with Locale.US so the match does not depend on the device locale. A name
            // matching no branch keeps the bar and icon from the previous question.
            when (quiz?.currentDifficultyName?.lowercase(Locale.US)) {
                "explorer" -> {
                    binding.tvProgressStart.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.progressBarQuiz.progressDrawable = resources.getDrawable(R.drawable.progress_bar_blue)
                }
                "conqueror" -> {
                    binding.progressBarQuiz.progressDrawable = resources.getDrawable(R.drawable.progress_bar_green)
                    binding.tvProgressStart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_conquerer_white, 0, 0, 0)
                }
                "achiever" -> {
                    binding.progressBarQuiz.progressDrawable = resources.getDrawable(R.drawable.progress_bar_red)
                    binding.tvProgressStart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_achiever_white, 0, 0, 0)
                }
                "superstar" -> {
                    binding.progressBarQuiz.progressDrawable = resources.getDrawable(R.drawable.progress_bar_yellow)
                    binding.tvProgressStart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_super_white, 0, 0, 0)
                }
            }
            
            when (quiz?.nextDifficultyName?.lowercase(Locale.US)) {
                "explorer" -> {
                    binding.tvProgressEnd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                "conqueror" -> {
                    binding.tvProgressEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_conquerer_ggrey, 0, 0, 0)
                }
                "achiever" -> {
                    binding.tvProgressEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_achiever_grey, 0, 0, 0)
                }
                "superstar" -> {
                    binding.tvProgressEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_super_grey, 0, 0, 0)
                }
            }

            // Lowercasing first gives one form for any input case, e.g. "SUPERSTAR" becomes
            // "Superstar".
            binding.tvProgressStart.text = quiz?.currentDifficultyName?.lowercase(Locale.US)?.capitalize()
            binding.tvProgressEnd.text = quiz?.nextDifficultyName?.lowercase(Locale.US)?.capitalize()
            binding.tvProgressEnd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
            binding.tvProgressStart.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            // A missing percent animates the bar to 0.
            binding.progressBarQuiz.smoothProgress(quiz?.progressPercent ?: 0)
            binding.progressBarLayout.visible()
        } else {
            binding.progressBarLayout.gone()
        }

        // The progress header above is refreshed even when the position is past the last question.
        // With nQuestion = 5, position 5 returns here.
        if(position > (nQuestion-1)){
            return
        }

        // nQuestion is the only bound checked, so position must also be within the size of
        // questions. A null list gives a null question.
        var question = questions?.get(position)
        binding.question = question

        // A new adapter is built for every question, so the previous listener no longer receives
        // edits.
        openAnswerAdapter = OpenAnswerAdapter(question?.multianswerList, false)
        openAnswerAdapter.setTextChangedListener { oAnswer, nth ->
            val tmp = curOpenAnswer
            // Stores an entry only if it is made of digits: "42" strips to "" and is saved at
            // index nth. "4a" leaves "a" and is ignored, keeping the earlier value.
            val st = oAnswer.replace(Regex("[0-9]"), "")
            if (st.isNotEmpty())
                return@setTextChangedListener
            tmp[nth] = oAnswer
            curOpenAnswer = tmp
        }
        binding.rcvOpenAnswer.adapter = openAnswerAdapter

        // Each question starts scrolled to the top; the scroll view may be absent from some
        // layouts, hence the safe call.
        binding.nsvContainer?.smoothScrollTo(0, 0)
        // WebView.zoomBy takes a factor relative to the current zoom, clamped to the view's zoom
        // limits, so 0.1 zooms out.
        binding.wvQuestion.zoomBy(0.1F)
        // The label comes from curQuestion, not from position, so curQuestion has to be set before
        // this call.
        binding.tvQuestion.text = getString(R.string.per_question, curQuestion + 1)
        fetchData(question?.content, binding.wvQuestion)
        
        // Only types "1" and "3" use the choice cards. Any other type hides all ten and returns
        // before any selection state changes.
        if(question?.type != "1" && question?.type != "3"){
            binding.cvParent1?.gone()
            binding.cvParent2?.gone()
            binding.cvParent3?.gone()
            binding.cvParent4?.gone()
            binding.cvParent5?.gone()
            binding.cvParent6?.gone()
            binding.cvParent7?.gone()
            binding.cvParent8?.gone()
            binding.cvParent9?.gone()
            binding.cvParent10?.gone()
            return
        }

        // Type "1" is single choice; the else branch is reached only by type "3".
        if(question?.type == "1"){
            unselectedAnswer()
            multiChoice=false
        }
        else {
            multiChoice=true
            unselectedAnswerMCQ()
        }

        // Lists longer than 22 choices are cut to the first 21, e.g. 30 choices become 21. Lists
        // of 22 or fewer are kept whole.
        val choiceList: List<Choice>? =
            if ((question?.choiceList?.size ?: 0)>22)
                question?.choiceList?.subList(0, 21)
            else
                question?.choiceList

        // Each branch shows the first n cards, fills choice i into answer view i + 1 and hides the
        // rest. Any other size, including a null list, matches no branch. The cards then keep the
        // visibility and content left by the previous question.
        when (choiceList?.size) {
            2 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                fetchData(choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData(choiceList?.get(1)?.content, binding.wvAnswer2)
                binding.cvParent3?.gone()
                binding.cvParent4?.gone()
                binding.cvParent5?.gone()
                binding.cvParent6?.gone()
                binding.cvParent7?.gone()
                binding.cvParent8?.gone()
                binding.cvParent9?.gone()
                binding.cvParent10?.gone()
            }
            3 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                binding.cvParent3?.visible()
                fetchData(choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData(choiceList?.get(1)?.content, binding.wvAnswer2)
                fetchData (choiceList?.get(2)?.content, binding.wvAnswer3)
                binding.cvParent4?.gone()
                binding.cvParent5?.gone()
                binding.cvParent6?.gone()
                binding.cvParent7?.gone()
                binding.cvParent8?.gone()
                binding.cvParent9?.gone()
                binding.cvParent10?.gone()
            }
            4 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                binding.cvParent3?.visible()
                binding.cvParent4?.visible()
                fetchData (choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData  (choiceList?.get(1)?.content, binding.wvAnswer2)
                fetchData  (choiceList?.get(2)?.content, binding.wvAnswer3)
                fetchData  (choiceList?.get(3)?.content, binding.wvAnswer4)
                binding.cvParent5?.gone()
                binding.cvParent6?.gone()
                binding.cvParent7?.gone()
                binding.cvParent8?.gone()
                binding.cvParent9?.gone()
                binding.cvParent10?.gone()
            }
            5 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                binding.cvParent3?.visible()
                binding.cvParent4?.visible()
                binding.cvParent5?.visible()
                fetchData  (choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData  (choiceList?.get(1)?.content, binding.wvAnswer2)
                fetchData  (choiceList?.get(2)?.content, binding.wvAnswer3)
                fetchData  (choiceList?.get(3)?.content, binding.wvAnswer4)
                // Answer views from the fifth on are nullable in the binding, so their content is
                // loaded only when the layout has them.
                binding.wvAnswer5?.let { fetchData (choiceList?.get(4)?.content, it) }
                binding.cvParent6?.gone()
                binding.cvParent7?.gone()
                binding.cvParent8?.gone()
                binding.cvParent9?.gone()
                binding.cvParent10?.gone()
            }
            6 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                binding.cvParent3?.visible()
                binding.cvParent4?.visible()
                binding.cvParent5?.visible()
                binding.cvParent6?.visible()
                fetchData  (choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData  (choiceList?.get(1)?.content, binding.wvAnswer2)
                fetchData  (choiceList?.get(2)?.content, binding.wvAnswer3)
                fetchData  (choiceList?.get(3)?.content, binding.wvAnswer4)
                binding.wvAnswer5?.let { fetchData (choiceList?.get(4)?.content, it) }
                binding.wvAnswer6?.let { fetchData (choiceList?.get(5)?.content, it) }
                binding.cvParent7?.gone()
                binding.cvParent8?.gone()
                binding.cvParent9?.gone()
                binding.cvParent10?.gone()
            }
            7 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                binding.cvParent3?.visible()
                binding.cvParent4?.visible()
                binding.cvParent5?.visible()
                binding.cvParent6?.visible()
                binding.cvParent7?.visible()
                fetchData  (choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData  (choiceList?.get(1)?.content, binding.wvAnswer2)
                fetchData  (choiceList?.get(2)?.content, binding.wvAnswer3)
                fetchData  (choiceList?.get(3)?.content, binding.wvAnswer4)
                binding.wvAnswer5?.let { fetchData (choiceList?.get(4)?.content, it) }
                binding.wvAnswer6?.let { fetchData (choiceList?.get(5)?.content, it) }
                binding.wvAnswer7?.let { fetchData (choiceList?.get(6)?.content, it) }
                binding.cvParent8?.gone()
                binding.cvParent9?.gone()
                binding.cvParent10?.gone()
            }
            8 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                binding.cvParent3?.visible()
                binding.cvParent4?.visible()
                binding.cvParent5?.visible()
                binding.cvParent6?.visible()
                binding.cvParent7?.visible()
                binding.cvParent8?.visible()
                fetchData  (choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData  (choiceList?.get(1)?.content, binding.wvAnswer2)
                fetchData  (choiceList?.get(2)?.content, binding.wvAnswer3)
                fetchData  (choiceList?.get(3)?.content, binding.wvAnswer4)
                binding.wvAnswer5?.let { fetchData (choiceList?.get(4)?.content, it) }
                binding.wvAnswer6?.let { fetchData (choiceList?.get(5)?.content, it) }
                binding.wvAnswer7?.let { fetchData (choiceList?.get(6)?.content, it) }
                binding.wvAnswer8?.let { fetchData (choiceList?.get(7)?.content, it) }
                binding.cvParent9?.gone()
                binding.cvParent10?.gone()
            }
            9 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                binding.cvParent3?.visible()
                binding.cvParent4?.visible()
                binding.cvParent5?.visible()
                binding.cvParent6?.visible()
                binding.cvParent7?.visible()
                binding.cvParent8?.visible()
                binding.cvParent9?.visible()
                fetchData  (choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData  (choiceList?.get(1)?.content, binding.wvAnswer2)
                fetchData  (choiceList?.get(2)?.content, binding.wvAnswer3)
                fetchData  (choiceList?.get(3)?.content, binding.wvAnswer4)
                binding.wvAnswer5?.let { fetchData (choiceList?.get(4)?.content, it) }
                binding.wvAnswer6?.let { fetchData (choiceList?.get(5)?.content, it) }
                binding.wvAnswer7?.let { fetchData (choiceList?.get(6)?.content, it) }
                binding.wvAnswer8?.let { fetchData (choiceList?.get(7)?.content, it) }
                binding.wvAnswer9?.let { fetchData (choiceList?.get(8)?.content, it) }
                binding.cvParent10?.gone()
            }
            10 -> {
                binding.cvParent1?.visible()
                binding.cvParent2?.visible()
                binding.cvParent3?.visible()
                binding.cvParent4?.visible()
                binding.cvParent5?.visible()
                binding.cvParent6?.visible()
                binding.cvParent7?.visible()
                binding.cvParent8?.visible()
                binding.cvParent9?.visible()
                binding.cvParent10?.visible()
                fetchData  (choiceList?.get(0)?.content, binding.wvAnswer1)
                fetchData  (choiceList?.get(1)?.content, binding.wvAnswer2)
                fetchData  (choiceList?.get(2)?.content, binding.wvAnswer3)
                fetchData  (choiceList?.get(3)?.content, binding.wvAnswer4)
                binding.wvAnswer5?.let { fetchData (choiceList?.get(4)?.content, it) }
                binding.wvAnswer6?.let { fetchData (choiceList?.get(5)?.content, it) }
                binding.wvAnswer7?.let { fetchData (choiceList?.get(6)?.content, it) }
                binding.wvAnswer8?.let { fetchData (choiceList?.get(7)?.content, it) }
                binding.wvAnswer9?.let { fetchData (choiceList?.get(8)?.content, it) }
                binding.wvAnswer10?.let { fetchData (choiceList?.get(9)?.content, it) }
            }
        }
    }

    private lateinit var binding: FragmentAssessmentQuizBinding

    private lateinit var openAnswerAdapter: OpenAnswerAdapter
}
