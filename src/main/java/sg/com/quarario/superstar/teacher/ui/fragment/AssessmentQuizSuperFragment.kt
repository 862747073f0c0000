/*
 * Runs a quiz screen that gets a quiz from the presenter, shows one question at a time in web
 * views, and sends each answer back before moving on. onViewCreated asks the presenter to resume a
 * quiz when assessmentId is set, and to start a new one otherwise. The getQuizSuccess or
 * getResumeQuizSuccess callback fills quiz, questions and nQuestion, then calls loadQuestion.
 * Tapping an answer row or typing an open answer enables the bottom button, whose click sends the
 * current question's answer to presenter.saveAnswer. saveAnswerSuccess records that answer and
 * either moves to the next question or, after the last one, asks for the result, which
 * computeResultSuccess passes to DataHolder before finishing the activity.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import java.util.Calendar
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.OpenAnswerAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizSuperBinding
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.helper.DataHolder
import sg.com.quarario.superstar.teacher.model.assessment.AllAnswer
import sg.com.quarario.superstar.teacher.model.assessment.AnswerResult
import sg.com.quarario.superstar.teacher.model.assessment.Choice
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult
import sg.com.quarario.superstar.teacher.model.assessment.OpenEndedAnswer
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.model.assessment.Quiz
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentQuizSuperPresenter

/**
 * The fields curQuestion, lastAnswer, answers and listAllAnswer carry quiz progress between
 * presenter callbacks and exist only in memory.
 */
class AssessmentQuizSuperFragment : BaseFragment() {
    companion object {
        /**
         * Question.type is a string, so these codes are compared through toString(): type "1" is
         * multiple choice and type "2" is open ended.
         */
        private const val MULTIPLE_CHOICE_QUESTION = 1
        private const val OPEN_ENDED_QUESTION = 2

        /**
         * Writes the five ids straight into fields. A non-empty assessmentId makes onViewCreated
         * resume that assessment; otherwise the other four ids are passed to getQuiz.
         */
        fun newInstance(
            assessmentId: String?,
            packageId: String?,
            level: String?,
            topicId: String?,
            difficultyId: String?
        ) = AssessmentQuizSuperFragment().apply {
            this.assessmentId = assessmentId
            this.packageId = packageId
            this.level = level
            this.topicId = topicId
            this.difficultyId = difficultyId
        }

        /**
         * Time in milliseconds. A press on an answer web view that is released sooner than this
         * counts as a tap.
         */
        private const val MAX_CLICK_DURATION = 200
    }

    private var assessmentId: String? = null
    private var packageId: String? = null
    private var level: String? = null
    private var topicId: String? = null
    private var difficultyId: String? = null

    @Inject
    lateinit var presenter: AssessmentQuizSuperPresenter

    /**
     * Zero-based index into questions. The on-screen counter shows curQuestion + 1 of nQuestion.
     */
    private var curQuestion: Int = 0
    private var nQuestion: Int = 0
    private var quiz: Quiz? = null
    private var questions: List<Question>? = null
    private lateinit var binding: FragmentAssessmentQuizSuperBinding
    private lateinit var openAnswerAdapter: OpenAnswerAdapter;

    /**
     * Holds one entry per finished question, namely the lastAnswer value at save time: a row
     * number 1 to 4, or -1 when no row was chosen. A resumed quiz first fills it with -1 for each
     * earlier question.
     */
    private lateinit var answers: ArrayList<Int>
    /**
     * Indexed like questions. Each entry wraps the open-ended answers given for that question, or
     * null for a multiple-choice question or a skipped earlier one.
     */
    private lateinit var listAllAnswer: ArrayList<AllAnswer>

    /**
     * One-based number of the highlighted answer row, or -1 when none is chosen. unselectedAnswer
     * reads it to know which row to reset, so it must always match the highlighted row.
     */
    private var lastAnswer: Int = -1
    private var answerResult: AnswerResult? = null
    /**
     * Set by the bottom button just before saveAnswer and read again in saveAnswerSuccess to fill
     * listAllAnswer.
     */
    private var listAnswerPerQuestion: List<OpenEndedAnswer>? = null
    override fun getToolbarViewParentId(): Int = R.id.clMainContainer
    override fun getBottomViewParentId(): Int = R.id.ctlContainerBottomButton

    override fun toolbarFunc(curActivity: AppCompatActivity, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.let {
            it.text = getString(R.string.revise)
        }

        toolbar?.findViewById<View>(R.id.icClose)?.let {
            it.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Stays null until bottomButtonFunc runs, so every other use goes through a safe call.
     */
    private var btnBottom: AppCompatButton? = null
    override fun bottomButtonFunc(curActivity: AppCompatActivity, viewGroup: ViewGroup?) {
        btnBottom = viewGroup?.findViewById<AppCompatButton>(R.id.btnBottom)
        btnBottom?.let {
            it.text = context?.getString(R.string.next)
        }

        btnBottom?.let {
            it.setOnClickListener {
                // Open-ended questions send "0" as the choice id; their text answers travel in the
                // list argument instead.
                var answerId: String? = "0"
                if (questions?.get(curQuestion)?.type == OPEN_ENDED_QUESTION.toString()) {
                    listAnswerPerQuestion = openAnswerAdapter.listAnswer
                } else {
                    listAnswerPerQuestion = null
                    // lastAnswer is a one-based row number, so subtracting one gives the
                    // choiceList index. For example, tapping row 3 sends choiceList[2].id.
                    answerId = questions?.get(curQuestion)?.choiceList?.get(lastAnswer - 1)?.id
                }
                // When quiz or questionNo is null, toString() on the nullable value sends the text
                // "null".
                val questionNo = quiz?.questionNo.toString()
                // The explicit null checks send "0" in place of the "null" text that toString()
                // would give.
                val correct =
                    if (quiz?.correctQuestionCount == null) "0" else quiz?.correctQuestionCount.toString()
                val incorrect =
                    if (quiz?.incorrectQuestionCount == null) "0" else quiz?.incorrectQuestionCount.toString()
                val questionId = questions?.get(curQuestion)?.id
                presenter.saveAnswer(
                    assessmentId, questionNo, correct, incorrect, questionId,
                    answerId, listAnswerPerQuestion ?: arrayListOf()
                )
            }
        }
    }

    /**
     * Both lists are created here, before any presenter callback can add to them. Injection
     * supplies presenter before onViewCreated first uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        answers = ArrayList()
        listAllAnswer = ArrayList()
        SApplication.getInstance().getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        initView()
        initEvent()
        // A non-empty assessmentId resumes a saved assessment at its stored question; otherwise a
        // new quiz is requested from the package, level, topic and difficulty.
        if (!assessmentId.isNullOrEmpty()) {
            presenter.getResumeQuiz(assessmentId!!)
        } else {
            presenter.getQuiz(packageId, level, topicId, difficultyId)
        }
    }

    override fun initView() {
        setUpToolbar(
            R.layout.toolbar_assessment_quiz,
            toolbarViewParentId,
            true
        )
        setupBottomButton(R.layout.bottom_one_button, bottomViewParentId)
        // The button stays disabled until updateUI or onTextChangedListener enables it, so an
        // answer cannot be saved before one is given.
        btnBottom?.isEnabled = false
        binding.wvQuestion.settings.javaScriptEnabled = true
        binding.wvQuestion.settings.setSupportZoom(true)
        binding.wvQuestion.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.wvQuestion.settings.domStorageEnabled = true
        binding.wvQuestion.settings.allowFileAccessFromFileURLs = false
        binding.wvQuestion.settings.allowUniversalAccessFromFileURLs = false
        binding.wvQuestion.settings.displayZoomControls = false
        binding.wvQuestion.settings.builtInZoomControls = true
        binding.wvQuestion.settings.loadWithOverviewMode = true
        // This second assignment replaces SINGLE_COLUMN, so the web view uses TEXT_AUTOSIZING.
        binding.wvQuestion.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
    }

    private var startClickTime : Long = 0
    private fun initEvent() {
        // updateUI runs before lastAnswer changes, because unselectedAnswer inside it must still
        // see the previous row in order to reset it.
        binding.cslParent1.setOnClickListener {
            updateUI(1)
            lastAnswer = 1
        }

        binding.cslParent2.setOnClickListener {
            updateUI(2)
            lastAnswer = 2
        }
        binding.cslParent3.setOnClickListener {
            updateUI(3)
            lastAnswer = 3
        }

        binding.cslParent4.setOnClickListener {
            updateUI(4)
            lastAnswer = 4
        }

        // A tap on an answer's web view selects that answer
        binding.wvAnswer1.setOnTouchListener { _, p1 ->
            if(checkClickOnWebView(p1))
                // The listener returns true for every event, so the answer WebView never gets
                // touches to scroll or zoom. A short press counts as a tap on the row.
                binding.cslParent1.performClick()
            true
        }
        binding.wvAnswer2.setOnTouchListener { _, p1 ->
            if(checkClickOnWebView(p1))
                binding.cslParent2.performClick()
            true
        }

        binding.wvAnswer3.setOnTouchListener { _, p1 ->
            if(checkClickOnWebView(p1))
                binding.cslParent3.performClick()
            true
        }
        binding.wvAnswer4.setOnTouchListener { _, p1 ->
            if (checkClickOnWebView(p1))
                binding.cslParent4.performClick()
            true
        }
    }

    /**
     * Returns true only for an ACTION_UP within MAX_CLICK_DURATION of the press. ACTION_DOWN
     * records startClickTime, and every other action returns false.
     */
    private fun checkClickOnWebView(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the press time is recorded here; the tap decision is made on ACTION_UP.
                startClickTime = Calendar.getInstance().timeInMillis
            }
            MotionEvent.ACTION_UP -> {
                val clickDuration = Calendar.getInstance().timeInMillis - startClickTime
                return clickDuration < MAX_CLICK_DURATION
            }
        }
        return false
    }

    /**
     * Returns the zero-based index of the first choice whose answerInd is "Y", or -1 when no
     * choice has it or choices is null.
     */
    private fun getRightAnswer(choices: List<Choice>?): Int {
        val lengthListChoices = choices?.size ?: 0
        for (i in 0 until lengthListChoices) {
            if (choices?.get(i)?.answerInd == "Y") {
                return i
            }
        }
        return -1
    }

    /**
     * Clears the old highlight, marks the new row, and enables the bottom button so the answer can
     * be saved.
     */
    private fun updateUI(answer: Int) {
        unselectedAnswer()
        selectedAnswer(answer)
        btnBottom?.isEnabled = true
    }

    /**
     * Difficulty values 1 to 3 select an icon. Any other value, including null, leaves the icon
     * from the previous question in place.
     */
    private fun updateIconLevel() {
        val difficulty = questions?.get(curQuestion)?.difficultyId
        when (difficulty) {
            1 -> {
                binding.icLevel.setBackgroundResource(R.drawable.ic_level_one)
            }
            2 -> {
                binding.icLevel.setBackgroundResource(R.drawable.ic_level_two)
            }
            3 -> {
                binding.icLevel.setBackgroundResource(R.drawable.ic_level_three)
            }
        }
    }

    /**
     * Row numbers outside 1 to 4 change nothing.
     */
    private fun selectedAnswer(answer: Int) {
        when (answer) {
            1 -> {
                setIcon(binding.icAnswer1, IconType.SELECTED)
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner_select)
            }
            2 -> {
                setIcon(binding.icAnswer2, IconType.SELECTED)
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner_select)
            }
            3 -> {
                setIcon(binding.icAnswer3, IconType.SELECTED)
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner_select)
            }
            4 -> {
                setIcon(binding.icAnswer4, IconType.SELECTED)
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner_select)
            }
        }
    }

    /**
     * Shows the right-answer icon and background on the given one-based row.
     */
    private fun rightAnswer(answer: Int) {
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
        }
    }

    /**
     * Shows the wrong-answer icon and background on the given one-based row.
     */
    private fun wrongAnswer(answer: Int) {
        when (answer) {
            1 -> {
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
        }
    }

    /**
     * With lastAnswer at -1 all four rows are reset; otherwise only the row named by lastAnswer is
     * reset. This works only while lastAnswer tracks the single highlighted row.
     */
    private fun unselectedAnswer() {
        when (lastAnswer) {
            -1 -> {
                setIcon(binding.icAnswer1, IconType.UNSELECTED)
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner)
                setIcon(binding.icAnswer2, IconType.UNSELECTED)
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner)
                setIcon(binding.icAnswer3, IconType.UNSELECTED)
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner)
                setIcon(binding.icAnswer4, IconType.UNSELECTED)
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner)
            }
            1 -> {
                setIcon(binding.icAnswer1, IconType.UNSELECTED)
                binding.cslParent1.setBackgroundResource(R.drawable.bg_corner)
            }
            2 -> {
                setIcon(binding.icAnswer2, IconType.UNSELECTED)
                binding.cslParent2.setBackgroundResource(R.drawable.bg_corner)
            }
            3 -> {
                setIcon(binding.icAnswer3, IconType.UNSELECTED)
                binding.cslParent3.setBackgroundResource(R.drawable.bg_corner)
            }
            4 -> {
                setIcon(binding.icAnswer4, IconType.UNSELECTED)
                binding.cslParent4.setBackgroundResource(R.drawable.bg_corner)
            }
        }
    }

    /**
     * Maps each icon state to its drawable. NOT_CHOOSE_RIGHT uses an unselected icon variant that
     * also marks the right answer.
     */
    private fun setIcon(view: AppCompatImageButton, type: IconType) {
        when (type) {
            IconType.UNSELECTED -> {
                view.setImageResource(R.drawable.ic_quiz_unselected)
            }
            IconType.RIGHT -> {
                view.setImageResource(R.drawable.ic_quiz_true)
            }
            IconType.WRONG -> {
                view.setImageResource(R.drawable.ic_quiz_false)
            }
            IconType.SELECTED -> {
                view.setImageResource(R.drawable.ic_quiz_selected)
            }
            IconType.NOT_CHOOSE_RIGHT -> {
                view.setImageResource(R.drawable.ic_quiz_unselected_true)
            }
        }
    }

    /**
     * A null quiz is ignored and leaves the screen empty. A fresh fragment starts at curQuestion
     * 0.
     */
    fun getQuizSuccess(quiz: Quiz?) {
        quiz ?: return
        this.quiz = quiz
        questions = quiz.questions
        assessmentId = quiz.id
        nQuestion = questions?.size ?: 0
        loadQuestion(curQuestion)
    }

    fun getResumeQuizSuccess(quiz: Quiz?) {
        quiz ?: return
        this.quiz = quiz
        questions = quiz.questions
        assessmentId = quiz.id
        nQuestion = questions?.size ?: 0
        // questionNo is one-based. For example, questionNo 3 gives curQuestion 2, and the repeat
        // adds two placeholders to each list so that their indexes line up with the question
        // indexes.
        curQuestion = quiz.questionNo?.minus(1) ?: 0
        repeat(curQuestion) { answers.add(-1); listAllAnswer.add(AllAnswer(null)) }
        loadQuestion(curQuestion)
    }

    /**
     * Sends the result back in the activity result intent. The quiz, the answers and the answer
     * lists go through DataHolder, where the receiving screen can read them.
     */
    fun computeResultSuccess(result: ComputeResult) {
        result.difficultId = difficultyId
        val returnIntent = Intent()
        returnIntent.putExtra("result", result as Parcelable?)

        // Only a difficultyId of "4" sets isSuperstar on the result and puts the "isReview" flag
        // in DataHolder.
        if (difficultyId == "4") {
            result.isSuperstar = true
            DataHolder.getInstance().putExtra("isReview", true)
        }
        DataHolder.getInstance().putExtra("quiz", quiz)
        DataHolder.getInstance().putExtra("package_id", packageId)
        DataHolder.getInstance().putExtra("computeResult", result)
        DataHolder.getInstance().putExtra("answers", answers)
        DataHolder.getInstance().putExtra("listAllAnswer", listAllAnswer)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * Copies the server's counters into quiz, so the next saveAnswer sends the updated question
     * number and correct and incorrect counts.
     */
    fun saveAnswerSuccess(answerResult: AnswerResult) {
        this.answerResult = answerResult
        quiz?.showProgressPercent = answerResult.showProgressPercent
        quiz?.correctQuestionCount = answerResult.correctQuestionCount
        quiz?.incorrectQuestionCount = answerResult.incorrectQuestionCount
        quiz?.progressPercent = answerResult.progressPercent
        quiz?.questionNo = answerResult.questionNo
        questions?.get(curQuestion)?.answerCorrect = answerResult.answerCorrect
        var idx = 0
        // Server entries are matched to multianswerList by position: idx counts through the local
        // list and looks up the same slot in multiAnswerArr.
        questions?.get(curQuestion)?.multianswerList?.forEach {
            it.correct_answer = answerResult.multiAnswerArr?.get(idx)?.correct_answer
            it.correct = answerResult.multiAnswerArr?.get(idx)?.correct
            idx++
        }

        answers.add(lastAnswer)
        // Inserts at index curQuestion. Because every earlier question already has an entry, or a
        // placeholder after a resume, the list size equals curQuestion here and the insert
        // appends.
        listAllAnswer.add(curQuestion, AllAnswer(listAnswerPerQuestion))
        // On the last question the result is computed and nothing advances. assessmentId must hold
        // digits, since toInt() throws otherwise.
        if (curQuestion == nQuestion - 1) {
            presenter.computeResult(assessmentId?.toInt(), questions)
        } else {
            // Moves to the next question and disables the button until a new answer is given.
            curQuestion++
            loadQuestion(curQuestion)
            btnBottom?.isEnabled = false
            // When the question now shown is the last one, the button text changes to submit.
            if (curQuestion == nQuestion - 1) {
                btnBottom?.text = context?.getString(R.string.submit)
            }
            // unselectedAnswer runs while lastAnswer still names the row picked on the previous
            // question. Only after that row is cleared is lastAnswer reset to -1.
            unselectedAnswer()
            lastAnswer = -1
        }
    }


    /**
     * Any presenter failure leaves the quiz by popping the fragment back stack.
     */
    fun onError() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Called by the open-answer adapter. Empty text disables the button and any text enables it.
     */
    internal fun onTextChangedListener(isEmpty: Boolean) {
        btnBottom?.isEnabled = !isEmpty;
    }

    /**
     * Positions past the last question are ignored. Each question gets a new OpenAnswerAdapter and
     * listener, so openAnswerAdapter always reflects the question on screen.
     */
    private fun loadQuestion(position: Int) {
        if (position <= nQuestion - 1) {
            binding.question = questions?.get(position)
            openAnswerAdapter =
                OpenAnswerAdapter(questions?.get(position)?.multianswerList, false)
            openAnswerAdapter.setTextChangedListener(this::onTextChangedListener)
            binding.rcvOpenAnswer.adapter = openAnswerAdapter
            binding.nsvContainer?.smoothScrollTo(0, 0)
            binding.wvQuestion.zoomBy(0.1F)

            binding.tvQuestion.text = getString(
                R.string.per_question_sup,
                curQuestion + 1, nQuestion
            )

            updateIconLevel()
            fetchData(questions?.get(position)?.content, binding.wvQuestion)
            if (questions?.get(position)?.type == MULTIPLE_CHOICE_QUESTION.toString()) {
                // Only two or four choices are filled. Two choices hide rows 3 and 4, four choices
                // show them again, and any other count leaves the rows as the previous question
                // set them.
                when (questions?.get(position)?.choiceList?.size) {
                    2 -> {
                        fetchData(
                            questions?.get(position)?.choiceList?.get(0)?.content,
                            binding.wvAnswer1
                        )
                        fetchData(
                            questions?.get(position)?.choiceList?.get(1)?.content,
                            binding.wvAnswer2
                        )
                        binding.cslParent3?.gone()
                        binding.cslParent4?.gone()
                    }
                    4 -> {
                        fetchData(
                            questions?.get(position)?.choiceList?.get(0)?.content,
                            binding.wvAnswer1
                        )
                        fetchData(
                            questions?.get(position)?.choiceList?.get(1)?.content,
                            binding.wvAnswer2
                        )
                        fetchData(
                            questions?.get(position)?.choiceList?.get(2)?.content,
                            binding.wvAnswer3
                        )
                        fetchData(
                            questions?.get(position)?.choiceList?.get(3)?.content,
                            binding.wvAnswer4
                        )
                        binding.cslParent3?.visible()
                        binding.cslParent4?.visible()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Prepends a style block that limits images and tables to the view width. A null data value is
     * added to the HTML as the text "null", because Kotlin string concatenation turns null into
     * that text.
     */
    private fun fetchData(data: String?, webView: WebView) {
        val head =
            "<style>img{display: inline;height: auto;max-width: 100%; object-fit: contain;}" +
                    "table{display: inline; border: 1px black;border-collapse:collapse; height: auto;max-width: 100%; object-fit: contain;}</style>"
        webView.loadDataWithBaseURL(
            null,
            head + data,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Binds this fragment as the presenter's view first, then calls rebind.
     */
    override fun bindPresenter() {
        super.bindPresenter()
        presenter.bind(this)
        presenter.rebind()
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        presenter.unbind()
    }

    /**
     * Display states for an answer row's icon, each mapped to a drawable in setIcon.
     */
    private enum class IconType {
        SELECTED, UNSELECTED, WRONG, RIGHT, NOT_CHOOSE_RIGHT
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_assessment_quiz_super
    }
}
