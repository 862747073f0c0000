package sg.com.quarario.superstar.teacher.ui.fragment

import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import java.util.Locale
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.adapters.OpenAnswerAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding
import sg.com.quarario.superstar.teacher.ext.disable
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.smoothProgress
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.model.assessment.AnswerResult
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.model.assessment.Quiz

class AssessmentQuizFragment : BaseFragment() {
    private var quiz: Quiz? = null
    private var questions: List<Question>? = null
    private lateinit var binding: FragmentAssessmentQuizBinding
    private lateinit var openAnswerAdapter: OpenAnswerAdapter

    /**
     * Applies a saved-answer result: copies progress into quiz, shows the explanation, then marks
     * right and wrong choices by question type. When quiz is null the copied fields are dropped.
     */
    fun saveAnswerSuccess(answerResult: AnswerResult) {
        this.answerResult = answerResult
        quiz?.showProgressPercent = answerResult.showProgressPercent
        quiz?.correctQuestionCount = answerResult.correctQuestionCount
        quiz?.incorrectQuestionCount = answerResult.incorrectQuestionCount
        quiz?.progressPercent = answerResult.progressPercent
        quiz?.questionNo = answerResult.questionNo
        if (answerResult.showProgressPercent) {
            // A null percent draws as 0.
            binding.progressBarQuiz.smoothProgress(quiz?.progressPercent ?: 0)
        }
        if (answerResult.showAnswer) {
            if (answerResult.explanation.isNullOrEmpty()) {
                binding.cvAnswer.gone()
            } else {
                fetchData(answerResult.explanation!!, binding.wvExplanation)
                binding.cvAnswer.visible()
            }
        } else {
            binding.cvAnswer.gone()
        }
        // A null progressPercent returns here, so the answer marking, button states and option
        // locking below are skipped as well.
        val progressPercent = answerResult.progressPercent ?: return
        if (progressPercent >= 100) {
            binding.tvProgressEnd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvProgressStart.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
            // Lower-casing with Locale.US keeps the match independent of the device locale. Any
            // other name leaves both icons as they were.
            when (quiz?.currentDifficultyName?.lowercase(Locale.US)) {
                "superstar" -> {
                    binding.tvProgressStart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_super_grey,
                        0,
                        0,
                        0
                    )
                }
                "explorer" -> {
                    binding.tvProgressStart.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvProgressEnd.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_conquerer_white,
                        0,
                        0,
                        0
                    )
                }
                "achiever" -> {
                    binding.tvProgressStart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_achiever_grey,
                        0,
                        0,
                        0
                    )
                    binding.tvProgressEnd.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_super_white,
                        0,
                        0,
                        0
                    )
                }
                "conqueror" -> {
                    binding.tvProgressStart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_conquerer_ggrey,
                        0,
                        0,
                        0
                    )
                    binding.tvProgressEnd.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star_achiever_white,
                        0,
                        0,
                        0
                    )
                }
            }
        }

        // get throws if curQuestion is outside the list. A null questions list gives a null choice
        // list instead.
        val listRightAnswer = getRightAnswer(questions?.get(curQuestion)?.choiceList)
        Log.d("RIGHT ANSWER", listRightAnswer.joinToString())
        Log.d("MY ANSWER", lastAnswerList.joinToString())
        val currentType = questions?.get(curQuestion)?.type
        if (currentType == "1") {
            // This passes when every chosen answer is among the right ones. An empty selection
            // also passes, since containsAll of an empty list is true.
            if (listRightAnswer.containsAll(lastAnswerList)) {
                btnAsk?.gone()
                btnSubmit?.visible()
                btnBottom?.gone()
                for (answer in listRightAnswer) {
                    rightAnswer(answer)
                }
            } else {
                btnAsk?.visible()
                btnSubmit?.visible()
                btnBottom?.gone()
                for (answer in listRightAnswer) {
                    wrongNotChooseAnswer(answer)
                }
                for (answer in lastAnswerList) {
                    wrongAnswer(answer)
                }
            }
            // Options are locked once a result arrives so the marked selection cannot change. Rows
            // 5 to 10 are nullable bindings, so layouts without them are skipped.
            binding.cslParent1.disable()
            binding.cslParent2.disable()
            binding.cslParent3.disable()
            binding.cslParent4.disable()
            binding.cslParent5?.disable()
            binding.cslParent6?.disable()
            binding.cslParent7?.disable()
            binding.cslParent8?.disable()
            binding.cslParent9?.disable()
            binding.cslParent10?.disable()

            binding.wvAnswer1.disable()
            binding.wvAnswer2.disable()
            binding.wvAnswer3.disable()
            binding.wvAnswer4.disable()
            binding.wvAnswer5?.disable()
            binding.wvAnswer6?.disable()
            binding.wvAnswer7?.disable()
            binding.wvAnswer8?.disable()
            binding.wvAnswer9?.disable()
            binding.wvAnswer10?.disable()
        } else if (currentType == "3") {
            // Multi-choice needs the exact right set. With right answers [1, 3], choosing [1, 3]
            // passes, but [1] or [1, 3, 4] fails on size or contents.
            if (lastAnswerList.containsAll(listRightAnswer) && lastAnswerList.size == listRightAnswer.size) {
                btnAsk?.gone()
                btnSubmit?.visible()
                btnBottom?.gone()
                for (answer in listRightAnswer) {
                    rightAnswerMCQ(answer)
                }
            } else {
                btnAsk?.visible()
                btnSubmit?.visible()
                btnBottom?.gone()
                for (answer in listRightAnswer) {
                    if (lastAnswerList.contains(answer)) {
                        rightAnswerMCQ(answer)
                        // Removing each matched answer leaves only the wrongly chosen ones, so the
                        // loop below marks just those. After this, lastAnswerList no longer holds
                        // the full selection.
                        lastAnswerList.remove(answer)
                    } else {
                        wrongNotChooseAnswerMCQ(answer)
                    }
                }
                for (answer in lastAnswerList) {
                    wrongAnswerMCQ(answer)
                }
            }

            binding.cslParent1.disable()
            binding.cslParent2.disable()
            binding.cslParent3.disable()
            binding.cslParent4.disable()
            binding.cslParent5?.disable()
            binding.cslParent6?.disable()
            binding.cslParent7?.disable()
            binding.cslParent8?.disable()
            binding.cslParent9?.disable()
            binding.cslParent10?.disable()

            binding.wvAnswer1.disable()
            binding.wvAnswer2.disable()
            binding.wvAnswer3.disable()
            binding.wvAnswer4.disable()
            binding.wvAnswer5?.disable()
            binding.wvAnswer6?.disable()
            binding.wvAnswer7?.disable()
            binding.wvAnswer8?.disable()
            binding.wvAnswer9?.disable()
            binding.wvAnswer10?.disable()
        } else {
            // Any type other than "1" or "3" is shown through the open-answer list. hasAnswer is
            // set before the items are replaced, so the redraw uses it.
            openAnswerAdapter.hasAnswer = true
            openAnswerAdapter.updateListItem(answerResult.multiAnswerArr)
            openAnswerAdapter.notifyDataSetChanged()
            if (answerResult.answerCorrect) btnAsk?.gone() else btnAsk?.visible()
            btnSubmit?.visible()
            btnBottom?.gone()
        }
    }

    fun onError() {
        // With no attached activity this does nothing.
        activity?.supportFragmentManager?.popBackStack()
    }

    private var answerResult: AnswerResult? = null
    private var lastAnswerList: ArrayList<Int> = arrayListOf()
    private var curQuestion: Int = 0
    private var btnBottom: AppCompatButton? = null
    private var btnAsk: AppCompatButton? = null
    private var btnSubmit: AppCompatButton? = null
    /**
     * The bottom button is enabled only while the input text is non-empty.
     */
    internal fun onTextChangedListener(isEmpty: Boolean) {
        btnBottom?.isEnabled = !isEmpty
    }
}
