/*
 * Shows a read-only review of a finished assessment, one question at a time. The question, choices
 * and explanation are rendered into WebViews, and the choice cards are marked right, wrong or
 * unmarked. Arguments from newInstance are decoded in onCreate. The index curQuestion then drives
 * loadQuestion (content) and updateUI (marks and buttons), which run in that order on view
 * creation, on Next and on return from the mentor flow. The ask-a-mentor flow captures sections of
 * the screen as bitmaps and stacks them into one image. That image goes, as a base64 data URI with
 * subject_id, into DataHelper before EngageActivity starts; onResume then moves past the question.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.adapters.OpenAnswerAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizSuperBinding
import sg.com.quarario.superstar.teacher.ext.disable
import sg.com.quarario.superstar.teacher.ext.enable
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.DataHelper
import sg.com.quarario.superstar.teacher.model.assessment.AllAnswer
import sg.com.quarario.superstar.teacher.model.assessment.Choice
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.util.ImageUtil
import sg.com.quarario.superstar.teacher.util.WebViewUtils
import sg.com.quarario.superstar.teacher.widget.dialog.MessageDialog

class AssessmentReviewFragment : BaseFragment() {
    private lateinit var binding: FragmentAssessmentQuizSuperBinding
    /**
     * Decoded from the JSON argument in onCreate; stays null when arguments are missing.
     */
    private var questions: List<Question>? = null
    /**
     * The user's chosen choice per question. updateUI compares it with the 1-based right-choice
     * number, so values are treated as 1..4, and any other value marks no card as the user's.
     */
    private var answers: List<Int>? = null
    /**
     * Typed answers per question index, read in loadQuestion to fill the open-answer rows.
     */
    private var listAllAnswer: List<AllAnswer>? = null
    private lateinit var openAnswerAdapter: OpenAnswerAdapter
    /**
     * Both buttons are looked up in bottomButtonFunc; until then every ?. call on them does
     * nothing.
     */
    private var btnNext: AppCompatButton? = null
    private var btnPrevious: AppCompatButton? = null
    /**
     * Zero-based index of the shown question; loadQuestion and updateUI return at once when it
     * exceeds nQuestion - 1.
     */
    private var nQuestion = 0
    private var curQuestion = 0
    /**
     * Sent as subject_id through toInt(), so a non-numeric value throws NumberFormatException
     * there, and null sends null.
     */
    private var packageId: String? = ""
    private var isLastRight = false
    private var lastRight = -1
    /**
     * Set by updateUI to the user's answer whenever it differs from the right choice.
     */
    private var lastWrong = -1
    /**
     * Set when the user confirms the mentor flow, so onResume knows it is returning from
     * EngageActivity and must move on.
     */
    private var isAskeMentor = false
    /**
     * Holds the dialog returned by showMessageHasChoose for the mentor confirmation.
     */
    private var askMentorPopup: MessageDialog? = null
    /**
     * Wires the two buttons of the bottom bar. btnPrevious acts as the ask-a-mentor button, which
     * updateUI shows only for wrongly answered questions. btnNext steps forward or leaves the
     * screen.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun bottomButtonFunc(curActivity: AppCompatActivity?, viewGroup: ViewGroup?) {
        btnPrevious = viewGroup?.findViewById(R.id.btnPrevious)
        btnPrevious?.setOnClickListener {
            // Both buttons are disabled so that no second tap acts while the dialog is open. One
            // dialog callback re-enables them, and onResume re-enables them after the mentor
            // screen.
            btnNext?.disable()
            btnPrevious?.disable()
            askMentorPopup = showMessageHasChoose(
                "Confirmation",
                "You are about to leave this \nscreen. Are you sure you \nwant to ask a mentor? \n",
                {
                    btnNext?.enable()
                    btnPrevious?.enable()
                },
                {
                    // Hides the bottom bar and both buttons while capturing. Every completion
                    // branch below makes them visible again and hides the loading indicator.
                    showLoading()
                    viewGroup?.gone()
                    btnNext?.gone()
                    btnPrevious?.gone()
                    isAskeMentor = true
                    // Each call scrolls the container again, so the last call (the open-answer
                    // list) sets the final scroll position. The 500 ms delay lets that animated
                    // scroll settle before any pixels are read.
                    binding.questionLayoutContainer?.let { ensureViewFullyVisible(it) }
                    binding.questionLayoutMid?.let { ensureViewFullyVisible(it) }
                    binding.rcvOpenAnswer?.let { ensureViewFullyVisible(it) }
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity?.let { activity ->
                            binding.questionLayoutContainer?.let { container ->

                                val mergedBitmapMain = captureViewUsingCanvas(container)
                                // When the first choice card is visible, the choice area is copied
                                // from on-screen pixels through PixelCopy, and the rest continues
                                // asynchronously in its callback. Otherwise every section is drawn
                                // synchronously in the else branch.
                                if (binding.cvParent1.isVisible) {
                                    binding.questionLayoutMid?.let {
                                        val mergedImageBitmap = if (binding.cvParent1.isVisible) it else null
                                        mergedImageBitmap?.let { mergedImage ->
                                            getBitmapFromView(mergedImage, activity) { squareImageBitMap ->
                                                val rcvBitmap = binding.cvAnswerLayout?.let {
                                                    if (binding.rcvOpenAnswer.isVisible) {
                                                        captureViewUsingCanvas(it)
                                                    } else {
                                                        null
                                                    }
                                                }
                                                // Scrolls the explanation area into view and waits
                                                // another 500 ms before copying its on-screen
                                                // pixels.
                                                binding.answerLayout?.let { ensureViewFullyVisible(it) }
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    // cvAnswer is visible only when updateUI found a
                                                    // non-empty explanation. In that case its copied
                                                    // bitmap is appended as the last section; otherwise
                                                    // the image is built from the first three sections.
                                                    if (binding.cvAnswer.isVisible) {
                                                        binding.answerLayout?.let { answer ->
                                                            val answerImageBitmap =
                                                                if (binding.cvAnswer.isVisible) answer else null
                                                            answerImageBitmap?.let { answerImage ->
                                                                getBitmapFromView(answerImage, activity) { answerBitmap ->
                                                                    DataHelper.getInstance().run {
                                                                        // The list order fixes the top-to-bottom order of
                                                                        // the image. For example, sections of 800, 600, null
                                                                        // and 400 px high give an image 1800 px high.
                                                                        putExtra(
                                                                            "base64",
                                                                            bitmapToString(
                                                                                combineBitmapsVertically(
                                                                                    listOfNotNull(
                                                                                        mergedBitmapMain,
                                                                                        squareImageBitMap,
                                                                                        rcvBitmap,
                                                                                        answerBitmap
                                                                                    )
                                                                                )
                                                                            )
                                                                        )
                                                                        // DataHelper carries the image and subject id to
                                                                        // EngageActivity, whose Intent has no extras.
                                                                        putExtra("subject_id", packageId?.toInt())
                                                                    }

                                                                    viewGroup?.visible()
                                                                    btnNext?.visible()
                                                                    btnPrevious?.visible()
                                                                    hideLoading()
                                                                    // After EngageActivity returns, onResume sees
                                                                    // isAskeMentor and advances past this question.
                                                                    startEngageActivity(activity)
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        DataHelper.getInstance().run {
                                                            putExtra(
                                                                "base64",
                                                                bitmapToString(
                                                                    combineBitmapsVertically(
                                                                        listOfNotNull(
                                                                            mergedBitmapMain,
                                                                            squareImageBitMap,
                                                                            rcvBitmap,
                                                                        )
                                                                    )
                                                                )
                                                            )
                                                            putExtra("subject_id", packageId?.toInt())
                                                        }

                                                        viewGroup?.visible()
                                                        btnNext?.visible()
                                                        btnPrevious?.visible()
                                                        hideLoading()
                                                        startEngageActivity(activity)
                                                    }
                                                }, 500)
                                            }
                                            // Ends this delayed runnable; the remaining work runs
                                            // later inside the PixelCopy callback.
                                            return@postDelayed
                                        }
                                    }
                                } else {
                                    // No choice cards are visible here, so every section is drawn
                                    // synchronously through a Canvas and no second delay is
                                    // needed.
                                    val rcvBitmap = binding.cvAnswerLayout?.let {
                                        if (binding.rcvOpenAnswer.isVisible) {
                                            captureViewUsingCanvas(it)
                                        } else {
                                            null
                                        }
                                    }

                                    val answerBitmap = binding.answerLayout?.let {
                                        if (binding.cvAnswer.isVisible) {
                                            captureViewUsingCanvas(it)
                                        } else {
                                            null
                                        }
                                    }

                                    DataHelper.getInstance().run {
                                        putExtra(
                                            "base64",
                                            bitmapToString(
                                                combineBitmapsVertically(
                                                    listOfNotNull(mergedBitmapMain, rcvBitmap, answerBitmap)
                                                )
                                            )
                                        )
                                        putExtra("subject_id", packageId?.toInt())
                                    }

                                    viewGroup?.visible()
                                    btnNext?.visible()
                                    btnPrevious?.visible()
                                    hideLoading()
                                    startEngageActivity(activity)
                                }
                            }
                        }
                    }, 500)
                })
        }

        btnNext = viewGroup?.findViewById(R.id.btnNext)
        btnNext?.setOnClickListener {
            // On the last index Next leaves the review. Otherwise it advances and relabels itself
            // "done" on reaching the last question. For example, with nQuestion 3, a tap at index
            // 1 moves to index 2 and shows done, and the next tap goes back.
            if (curQuestion == nQuestion - 1) {
                activity?.onBackPressed()
            } else {
                curQuestion++
                loadQuestion()
                updateUI()
                if (curQuestion == nQuestion - 1) {
                    btnNext?.text = getString(R.string.done)
                }
            }
        }
    }

    /**
     * The activity from the capture flow is used as the Context that launches the screen.
     */
    private fun startEngageActivity(context: Context) {
        context.startActivity(Intent(context, EngageActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the buttons that the mentor click disabled.
        btnPrevious?.enable()
        btnNext?.enable()
        if (isAskeMentor) {
            // Returning from the mentor flow on the last question leaves the screen after 400 ms.
            // Otherwise the next question is loaded exactly as Next would load it.
            if (curQuestion == nQuestion - 1) {
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.onBackPressed()
                }, 400)
                return
            } else {
                curQuestion++
                loadQuestion()
                updateUI()
                if (curQuestion == nQuestion - 1) {
                    btnNext?.text = getString(R.string.done)
                }
            }
            isAskeMentor = false
        }
    }

    companion object {
        /**
         * Compared as strings with Question.type, so a type of "1" means multiple choice.
         */
        private const val MULTIPLE_CHOICE_QUESTION = 1
        private const val OPEN_ENDED_QUESTION = 2

        /**
         * Lists travel through the Bundle as Gson JSON strings, and answers is copied into an
         * ArrayList for putIntegerArrayList. A null questions or listAllAnswer becomes the JSON
         * text "null".
         */
        fun newInstance(
            questions: List<Question>?,
            answers: List<Int>,
            listAllAnswer: List<AllAnswer>?,
            packageId: String
        ): AssessmentReviewFragment {
            val fragment = AssessmentReviewFragment()
            fragment.arguments = Bundle().apply {
                putString("questions", Gson().toJson(questions))
                putIntegerArrayList("answers", ArrayList(answers))
                putString("packageId", packageId)
                putString("listAllAnswer", Gson().toJson(listAllAnswer))
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The TypeToken supplies the generic List<Question> type, which Gson needs to build
            // typed elements instead of maps.
            questions = Gson().fromJson(it.getString("questions"), object : TypeToken<List<Question>>() {}.type)
            answers = it.getIntegerArrayList("answers")
            packageId = it.getString("packageId")
            listAllAnswer = Gson().fromJson(it.getString("listAllAnswer"), object : TypeToken<List<AllAnswer>>() {}.type)
        }
        // nQuestion is fixed here from the list that newInstance keeps. A null list gives 0, and
        // loadQuestion/updateUI then return at once (0 > -1).
        nQuestion = questions?.size ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. binding is lateinit, so any access before
        // this call throws.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_assessment_quiz_super,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts again at the first question, whatever index the fragment held
        // before.
        curQuestion = 0
        initView()
        loadQuestion()
        updateUI()
    }

    /**
     * Installs the toolbar and the two-button bottom bar into the parent ids returned by the
     * getters below, and prepares the question and explanation WebViews.
     */
    override fun initView() {
        setUpToolbar(R.layout.toolbar_assessment_quiz, getToolbarViewParentId(), true)
        setupBottomButton(R.layout.bottom_two_button, getBottomViewParentId())
        WebViewUtils.setUp(binding.wvQuestion)
        WebViewUtils.setUp(binding.wvExplanation)
    }

    /**
     * The default parent for the toolbar; the setter below lets callers place it elsewhere.
     */
    private var toolbarViewParentId: Int = R.id.clMainContainer
    override fun getToolbarViewParentId(): Int {
        return toolbarViewParentId
    }

    override fun setToolbarViewParentId(viewParentId: Int) {
        toolbarViewParentId = viewParentId
    }

    /**
     * The default parent for the bottom two-button bar.
     */
    private var bottomViewParentId: Int = R.id.ctlContainerBottomButton
    override fun getBottomViewParentId(): Int {
        return bottomViewParentId
    }

    override fun setBottomViewParentId(viewParentId: Int) {
        bottomViewParentId = viewParentId
    }

    @SuppressLint("SetTextI18n")
    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {

        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.apply {
            text = getString(R.string.review_assessment)
        }

        toolbar?.findViewById<View>(R.id.icClose)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Applies the marks for the current question after loadQuestion has set its content. The
     * explanation card is shown only for a non-empty explanation. The mentor button is hidden for
     * correct answers and shown for wrong ones.
     */
    private fun updateUI() {
        if(curQuestion > nQuestion - 1) {
            return
        }

        if (!questions?.get(curQuestion)?.explanation.isNullOrEmpty()) {
            fetchData(questions?.get(curQuestion)?.explanation, binding.wvExplanation)
            binding.cvAnswer.visible()
        } else {
            binding.cvAnswer.gone()
        }

        if ((questions?.get(curQuestion)?.type) == MULTIPLE_CHOICE_QUESTION.toString()) {
            val choices = questions?.get(curQuestion)?.choiceList
            // getRightAnswer is zero-based, so adding 1 gives the card number 1..4. When no choice
            // is marked "Y", the result is 0 and the method returns before touching the cards or
            // the mentor button.
            val rightAnswer = getRightAnswer(choices) + 1
            if (rightAnswer == 0) {
                return
            }

            // Becomes -1 when answers is null, and -1 matches no card.
            val userAnswer = answers?.get(curQuestion) ?: -1

            // Clears all four cards first, so marks from the previous question do not carry over.
            for (i in 1..4) {
                unselectedAnswer(i)
            }

            // Example: the right choice is card 2 and the user chose 3. Card 2 gets the
            // unselected-true icon on a true background, card 3 gets the false icon and
            // background, and the mentor button is shown.
            if (userAnswer == rightAnswer) {
                rightAnswer(rightAnswer)
                btnPrevious?.gone()
            } else {
                lastWrong = userAnswer
                wrongAnswerNotChoose(rightAnswer)
                wrongAnswer(userAnswer)
                btnPrevious?.visible()
            }
        } else {
            // Non-multiple-choice questions rely on the answerCorrect flag instead of comparing
            // choice numbers.
            if (questions?.get(curQuestion)?.answerCorrect == true) {
                btnPrevious?.gone()
            } else {
                btnPrevious?.visible()
            }
        }


    }

    /**
     * Difficulty 1..3 picks the level icon; any other value leaves the current background in
     * place.
     */
    private fun updateIconLevel() {
        when (questions?.get(curQuestion)?.difficultyId) {
            1 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_one)
            2 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_two)
            3 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_three)
        }
    }
    /**
     * Maps a 1-based card number to its icon and card background; numbers outside 1..4 change
     * nothing.
     */
    private fun rightAnswer(answer: Int) {
        when (answer) {
            1 -> {
                setIcon(binding.icAnswer1, IconType.RIGHT);binding.cslParent1.setBackgroundResource(
                R.drawable.bg_corner_true
            )
            }
            2 -> {
                setIcon(binding.icAnswer2, IconType.RIGHT);binding.cslParent2.setBackgroundResource(
                R.drawable.bg_corner_true
            )
            }
            3 -> {
                setIcon(binding.icAnswer3, IconType.RIGHT);binding.cslParent3.setBackgroundResource(
                R.drawable.bg_corner_true
            )
            }
            4 -> {
                setIcon(binding.icAnswer4, IconType.RIGHT);binding.cslParent4.setBackgroundResource(
                R.drawable.bg_corner_true
            )
            }
        }
    }

    private fun wrongAnswer(answer: Int) {
        when (answer) {
            1 -> {
                setIcon(binding.icAnswer1, IconType.WRONG);binding.cslParent1.setBackgroundResource(
                R.drawable.bg_corner_false
            )
            }
            2 -> {
                setIcon(binding.icAnswer2, IconType.WRONG);binding.cslParent2.setBackgroundResource(
                R.drawable.bg_corner_false
            )
            }
            3 -> {
                setIcon(binding.icAnswer3, IconType.WRONG);binding.cslParent3.setBackgroundResource(
                R.drawable.bg_corner_false
            )
            }
            4 -> {
                setIcon(binding.icAnswer4, IconType.WRONG);binding.cslParent4.setBackgroundResource(
                R.drawable.bg_corner_false
            )
            }
        }
    }

    /**
     * Marks the right card that the user did not pick. It shares the true background with
     * rightAnswer but uses a different icon.
     */
    private fun wrongAnswerNotChoose(rightAnswer: Int) {
        when (rightAnswer) {
            1 -> {
                setIcon(binding.icAnswer1, IconType.NOT_CHOOSE_RIGHT);binding.cslParent1.setBackgroundResource(
                R.drawable.bg_corner_true
            )
            }
            2 -> {
                setIcon(binding.icAnswer2, IconType.NOT_CHOOSE_RIGHT);binding.cslParent2.setBackgroundResource(
                R.drawable.bg_corner_true
            )
            }
            3 -> {
                setIcon(binding.icAnswer3, IconType.NOT_CHOOSE_RIGHT);binding.cslParent3.setBackgroundResource(
                R.drawable.bg_corner_true
            )
            }
            4 -> {
                setIcon(binding.icAnswer4, IconType.NOT_CHOOSE_RIGHT);binding.cslParent4.setBackgroundResource(
                R.drawable.bg_corner_true
            )
            }
        }
    }

    /**
     * Resets one card to the neutral icon and background; updateUI calls it for all four cards
     * before marking.
     */
    private fun unselectedAnswer(answer: Int) {
        when (answer) {
            1 -> {
                setIcon(binding.icAnswer1, IconType.UNSELECTED);binding.cslParent1.setBackgroundResource(
                R.drawable.bg_corner
            )
            }
            2 -> {
                setIcon(binding.icAnswer2, IconType.UNSELECTED);binding.cslParent2.setBackgroundResource(
                R.drawable.bg_corner
            )
            }
            3 -> {
                setIcon(binding.icAnswer3, IconType.UNSELECTED);binding.cslParent3.setBackgroundResource(
                R.drawable.bg_corner
            )
            }
            4 -> {
                setIcon(binding.icAnswer4, IconType.UNSELECTED);binding.cslParent4.setBackgroundResource(
                R.drawable.bg_corner
            )
            }
        }
    }

    /**
     * The single place that maps each IconType to its drawable, used by all four marking methods.
     */
    private fun setIcon(view: AppCompatImageButton, type: IconType) {

        when (type) {
            IconType.UNSELECTED -> view.setImageResource(R.drawable.ic_quiz_unselected)
            IconType.RIGHT -> view.setImageResource(R.drawable.ic_quiz_true)
            IconType.WRONG -> view.setImageResource(R.drawable.ic_quiz_false)
            IconType.NOT_CHOOSE_RIGHT -> view.setImageResource(R.drawable.ic_quiz_unselected_true)
        }

        Log.d("SET ICON", type.toString())
    }

    /**
     * The visual states a choice card can take in the review.
     */
    private enum class IconType {
        RIGHT,
        WRONG,
        UNSELECTED,
        NOT_CHOOSE_RIGHT
    }

    @SuppressLint("SetTextI18n")
    private fun loadQuestion() {
        if (curQuestion > nQuestion - 1) {
            return
        }

        binding.question = questions?.get(curQuestion)
        // A new adapter is built for each question from its multianswerList, each row with what the
        // user typed (listAllAnswer holds the typed answers by question).
        val typed = listAllAnswer?.getOrNull(curQuestion)?.answers
        openAnswerAdapter = OpenAnswerAdapter(binding.question?.multianswerList
            ?.mapIndexed { i, row -> row.copy(myAnswer = typed?.getOrNull(i)?.answer) }, true)

        // The per_question text set a few lines below replaces this text.
        binding.tvQuestion.text = getString(
            R.string.per_question_sup,
            curQuestion + 1, nQuestion
        )
        binding.rcvOpenAnswer.adapter = openAnswerAdapter
        // Returns to the top so each question starts scrolled up.
        binding.nsvContainer?.smoothScrollTo(0, 0)
        // A factor below 1 zooms the question WebView out.
        binding.wvQuestion.zoomBy(0.1F)
        binding.tvQuestion.text = getString(
            R.string.per_question,
            curQuestion + 1
        )

        updateIconLevel()

        fetchData(questions?.get(curQuestion)?.content, binding.wvQuestion)

        if(questions?.get(curQuestion)?.type ==  MULTIPLE_CHOICE_QUESTION.toString()) {
            // Only four- and two-choice questions are filled. Any other count leaves the choice
            // WebViews and the visibility of cards 3 and 4 as the previous question left them.
            when (questions?.get(curQuestion)?.choiceList?.size) {
                4 -> {
                    fetchData(questions?.get(curQuestion)?.choiceList?.get(0)?.content, binding.wvAnswer1)
                    fetchData(questions?.get(curQuestion)?.choiceList?.get(1)?.content, binding.wvAnswer2)
                    fetchData(questions?.get(curQuestion)?.choiceList?.get(2)?.content, binding.wvAnswer3)
                    fetchData(questions?.get(curQuestion)?.choiceList?.get(3)?.content, binding.wvAnswer4)
                    binding.cslParent3?.visible()
                    binding.cslParent4?.visible()
                }
                2 -> {
                    fetchData(questions?.get(curQuestion)?.choiceList?.get(0)?.content, binding.wvAnswer1)
                    fetchData(questions?.get(curQuestion)?.choiceList?.get(1)?.content, binding.wvAnswer2)
                    binding.cslParent3?.gone()
                    binding.cslParent4?.gone()
                }
            }
        }
    }

    /**
     * Prepends a style block that scales images and tables to the WebView width. A null data
     * string is appended as the text "null". The null base URL means relative links have no origin
     * to resolve against.
     */
    private fun fetchData(data: String?, webView: WebView) {
        val head =
            "<style>img{display: inline;height: auto;max-width: 100%; object-fit: contain;}table{display: inline; border: 1px black;border-collapse:collapse; height: auto;max-width: 100%; object-fit: contain;}</style>"

        webView.loadDataWithBaseURL(
            null,
            head + data, "text/html", "UTF-8", null
        )
    }

    /**
     * Returns the zero-based index of the first choice whose answerInd is "Y", or -1 when there is
     * none or the list is null.
     */
    private fun getRightAnswer(choices: List<Choice>?): Int {
        val len = choices?.size ?: 0
        for (i in 0 until len) {
            if (choices?.get(i)?.answerInd == "Y") {
                return i
            }
        }
        return -1
    }

    /**
     * Converts the target's bounds into the scroll view's coordinates and scrolls until its bottom
     * edge meets the viewport bottom. For example, a bottom of 2400 in a 1600 px high scroll view
     * scrolls to 800.
     */
    fun ensureViewFullyVisible(targetView: View) {
        val scrollView = binding.nsvContainer
        val viewRect = Rect()
        targetView.getDrawingRect(viewRect)

        scrollView.offsetDescendantRectToMyCoords(targetView, viewRect)

        val scrollTo = viewRect.bottom - scrollView.height
        scrollView.smoothScrollTo(0, scrollTo)
    }

    /**
     * Re-measures the view at its current size, lays it out at the origin, and draws it into a new
     * ARGB_8888 bitmap. A zero width or height makes createBitmap throw IllegalArgumentException.
     */
    fun captureViewUsingCanvas(view: View): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * PixelCopy copies the window's pixels over the view's on-screen rectangle, so only visible
     * content is captured. On failure or IllegalArgumentException the view is drawn through a
     * Canvas instead, so the callback still runs and the caller's continuation happens.
     */
    fun getBitmapFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        val window = activity.window
        // Without a window no copy is made and the callback is never called.
        if (window != null) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val location = IntArray(2)
            // Window coordinates match the coordinate space PixelCopy uses for the source
            // rectangle.
            view.getLocationInWindow(location)
            try {
                // Copy the on-screen pixels of the view's area into the bitmap
                PixelCopy.request(
                    window,
                    Rect(
                        location[0],
                        location[1],
                        location[0] + view.width,
                        location[1] + view.height
                    ),
                    bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            callback(bitmap)
                        } else {
                            callback(captureViewUsingCanvas(view))
                        }
                    },
                    Handler()
                )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                callback(captureViewUsingCanvas(view))
            }
        }
    }

    /**
     * Stacks the bitmaps top to bottom, left-aligned, in a canvas as wide as the widest one.
     * Narrower bitmaps leave a transparent strip on the right. An empty list makes maxOf throw
     * NoSuchElementException.
     */
    fun combineBitmapsVertically(bitmaps: List<Bitmap>): Bitmap {
        val maxWidth = bitmaps.maxOf { it.width }
        val totalHeight = bitmaps.sumOf { it.height }
        val combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combinedBitmap)
        var currentHeight = 0
        for (bitmap in bitmaps) {
            canvas.drawBitmap(bitmap, 0f, currentHeight.toFloat(), null)
            currentHeight += bitmap.height
        }
        return combinedBitmap
    }


    /**
     * Draws the view at its current position after painting its background, or white when it has
     * none, so the bitmap has no transparent areas.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        view.layout(view.left, view.top, view.right, view.bottom)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = view.background
        if (background != null)
            background.draw(canvas)
        else
            canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Compresses the bitmap to bytes with ImageUtil, encodes them as Base64 without line breaks,
     * and prefixes a JPEG data URI header so the string can be used directly as an image source.
     */
    private fun bitmapToString(bitmap: Bitmap): String {
        val prefix = "data:image/jpeg;base64,"
        val byts = ImageUtil.compressImageInto1MB(bitmap)
        return prefix + Base64.encodeToString(byts, Base64.NO_WRAP)
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_assessment_quiz_super
    }
}
