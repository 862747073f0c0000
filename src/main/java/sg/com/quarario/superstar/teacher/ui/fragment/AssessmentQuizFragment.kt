/*
 * Runs a practice quiz one question at a time: it asks the presenter for a new or resumed quiz,
 * renders the question and choices as HTML in web views, sends each answer through
 * presenter.saveAnswer, then marks choices right or wrong from the graded result. Type "1" (one
 * pick) and type "3" (several picks) share the same ten answer rows, while type "2" collects typed
 * answers through OpenAnswerAdapter. curQuestion, lastAnswerList and answerResult carry state
 * between these callbacks, and answerResult decides whether Submit advances or requests the final
 * result. Ask-mentor screenshots the question area in timed steps and opens EngageActivity, and
 * onResume then advances the quiz.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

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
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.OpenAnswerAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding
import sg.com.quarario.superstar.teacher.ext.disable
import sg.com.quarario.superstar.teacher.ext.enable
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.smoothProgress
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.helper.DataHelper
import sg.com.quarario.superstar.teacher.helper.DataHolder
import sg.com.quarario.superstar.teacher.model.assessment.AllAnswer
import sg.com.quarario.superstar.teacher.model.assessment.AnswerResult
import sg.com.quarario.superstar.teacher.model.assessment.Choice
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult
import sg.com.quarario.superstar.teacher.model.assessment.OpenEndedAnswer
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.model.assessment.Quiz
import sg.com.quarario.superstar.teacher.model.assessment.nextLevel
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentQuizPresenter
import sg.com.quarario.superstar.teacher.util.ImageUtil
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.util.WebViewUtils
import sg.com.quarario.superstar.teacher.widget.dialog.MessageDialog

/**
 * Hosts the whole quiz flow on one screen. Rows 1 to 4 of the answer area have non-null bindings,
 * while rows 5 to 10 have nullable bindings, so every use of those rows goes through a safe call.
 */
class AssessmentQuizFragment : BaseFragment() {
    override fun getBottomViewParentId(): Int = R.id.ctlContainerBottomButton

    /**
     * Assigned in onCreateView. Every method that touches views needs it set, so presenter
     * callbacks and button handlers must not run before the view exists.
     */
    private lateinit var binding: FragmentAssessmentQuizBinding
    /**
     * Found in bottomButtonFunc and null until then, so every use of the three bottom buttons goes
     * through a safe call.
     */
    private var btnSubmit: AppCompatButton? = null
    private var btnAsk: AppCompatButton? = null

    /**
     * Zero-based index into questions of the question on screen. nextQuiz increments it, and
     * getResumeQuizSuccess sets it from the 1-based questionNo.
     */
    private var curQuestion: Int = 0
    /**
     * Size of questions. loadQuestion returns before drawing any position at or above this value.
     */
    private var nQuestion: Int = 0

    /**
     * The Next button that sends the current answer. It stays disabled until a choice is picked or
     * every open answer has text.
     */
    private var btnBottom: AppCompatButton? = null

    /**
     * Questions of the loaded quiz. Every method reads the current one by the index curQuestion.
     */
    private var questions: List<Question>? = null

    @Inject
    lateinit var presenter: AssessmentQuizPresenter

    /**
     * True for type "3" questions, where taps toggle checkbox icons. Only loadQuestion sets it,
     * and only for choice questions, so an open-ended question keeps the previous value.
     */
    private var multiChoice: Boolean = false
    /**
     * Set when the learner confirms asking a mentor. onResume reads it once after returning,
     * advances the quiz and clears it.
     */
    private var isAskeMentor: Boolean = false
    /**
     * Recreated for each question in loadQuestion. nextQuiz and the Next button read it, so a
     * question must have been loaded first or the lateinit access throws.
     */
    private lateinit var openAnswerAdapter: OpenAnswerAdapter
    private var askMentorPopup: MessageDialog? = null
    private var canvas: Canvas? = null
    /**
     * listAllAnswer and answers start empty in onCreate and are handed to DataHolder in
     * computeResultSuccess.
     */
    private var listAllAnswer: ArrayList<AllAnswer>? = null
    /**
     * Typed answers of an open-ended question, copied from the adapter when Next is pressed. It is
     * null for choice questions.
     */
    private var listAnswerPerQuestion: List<OpenEndedAnswer>? = null
    /**
     * 1-based positions of the picked choices, e.g. [2] when the second row is picked. nextQuiz
     * clears it; getAnswerIds and the grading in saveAnswerSuccess read it.
     */
    private var lastAnswerList: ArrayList<Int> = ArrayList()
    /**
     * Maps an open answer's index to its text. Only texts made solely of digits are stored, as the
     * listener in loadQuestion shows.
     */
    private var curOpenAnswer = HashMap<Int, String>()

    /**
     * Wall-clock time in milliseconds of the last ACTION_DOWN on an answer web view, read by
     * checkClickOnWebView on ACTION_UP.
     */
    private var startClickTime: Long = 0
    /**
     * Identifiers set through newInstance. assessmentId is replaced by the quiz id once a quiz
     * loads, and difficultyId may be filled from the "diff" preference.
     */
    private var assessmentId: String? = null
    private var packageId: String? = null
    private var level: String? = null
    private var topicId: String? = null
    private var difficultyId: String? = null
    /**
     * The loaded quiz. saveAnswerSuccess copies progress counts into it, so the next saveAnswer
     * call sends the updated question number and counts.
     */
    private var quiz: Quiz? = null
    private var answers: ArrayList<Int>? = null
    /**
     * Result of the last saved answer. A non-null value means the current question has been graded
     * and Submit may act. nextQuiz and the end-of-quiz path reset it to null.
     */
    private var answerResult: AnswerResult? = null

    companion object {
        /**
         * Longest press, in milliseconds, that still counts as a tap on an answer web view.
         */
        private const val MAX_CLICK_DURATION = 200
        /**
         * Question type codes, compared as text with Question.type. Type 1 is a single pick drawn
         * with setIcon, type 3 is several picks drawn with setIconForMCQ, and type 2 is
         * open-ended.
         */
        private const val MCQ_QUESTION = 3
        private const val MULTIPLE_CHOICE_QUESTION = 1
        private const val OPEN_ENDED_QUESTION = 2

        /**
         * Builds the fragment and stores the identifiers directly in fields, not in an arguments
         * Bundle. A non-empty assessmentId makes onViewCreated resume that quiz; otherwise the
         * other four values select a new quiz.
         */
        fun newInstance(
            assessmentId: String?,
            packageId: String?,
            level: String?,
            topicId: String?,
            difficultyId: String?,
        ): AssessmentQuizFragment {
            val fragment = AssessmentQuizFragment()
            fragment.assessmentId = assessmentId
            fragment.packageId = packageId
            fragment.level = level
            fragment.topicId = topicId
            fragment.difficultyId = difficultyId
            return fragment
        }
    }

    override fun getToolbarViewParentId(): Int = R.id.clMainContainer

    /**
     * Sets the toolbar title and routes the close icon to the activity's back handling.
     */
    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.practise)
        toolbar?.findViewById<View>(R.id.icClose)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Copies the view's on-screen pixels from the window into a bitmap the size of the view, then
     * passes the bitmap to callback. If the copy fails, it passes a bitmap drawn from the view
     * instead. The pixels are whatever is displayed, so the view must be laid out and scrolled
     * into view first; this is why the ask-mentor flow scrolls and waits before each call. If the
     * activity has no window, callback is never called.
     */
    fun getBitmapFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        val window = activity.window

        if (window != null) {
            // The view needs a non-zero size here, since Bitmap.createBitmap throws for a zero
            // width or height.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)

            try {
                // The rect is in window coordinates, taken from getLocationInWindow. Handler()
                // binds to the calling thread's looper, so the callback runs on that thread. On any
                // result other than PixelCopy.SUCCESS, the view is drawn onto a canvas instead.
                PixelCopy.request(window, Rect(
                    locationOfViewInWindow[0],
                    locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width,
                    locationOfViewInWindow[1] + view.height
                ), bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        // The bitmap is available, proceed with saving or processing
                        callback(bitmap)
                    } else {
                        // Fallback path: draws the view into a new bitmap, filled white when the
                        // view has no background. The bitmap created above is not used on this
                        // path.
                        callback(getBitmapFromView(view))
                    }
                }, Handler())
            } catch (e: IllegalArgumentException) {
                // PixelCopy.request throws IllegalArgumentException when the window has no valid
                // surface. In that case the drawn fallback reaches callback at once, during this
                // call, instead of later on the handler.
                e.printStackTrace()
                callback(getBitmapFromView(view))
            }
        }
    }

    /**
     * Same window-copy source as getBitmapFromView: on-screen pixels only, but with a callback only
     * on success.
     */
    fun captureViewBitmap(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        val window = activity.window
        if (window != null) {
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)

            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            try {
                PixelCopy.request(
                    window,
                    Rect(
                        locationOfViewInWindow[0],
                        locationOfViewInWindow[1],
                        locationOfViewInWindow[0] + view.width,
                        locationOfViewInWindow[1] + view.height
                    ),
                    bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            // The bitmap is available, proceed with saving or processing
                            callback(bitmap)
                        }
                    },
                    Handler()
                )
            } catch (e: IllegalArgumentException) {
                // A failure here is only logged, so the caller gets no callback at all.
                e.printStackTrace()
            }
        }
    }

    /**
     * Draws the scroll view into a bitmap as wide as the scroll view and as tall as its first
     * child. The size therefore covers all scrollable content, not only the visible part. A child
     * must exist at index 0 and have a non-zero height.
     */
    fun captureNestedScrollView(nestedScrollView: NestedScrollView): Bitmap {
        val totalHeight = nestedScrollView.getChildAt(0).height
        val totalWidth = nestedScrollView.width

        val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        nestedScrollView.draw(canvas)

        return bitmap
    }

    /**
     * Measures and lays out the view again at its current width and height, then draws it into a
     * bitmap of that size. The layout call places the view at (0, 0) within its parent until the
     * parent lays it out again.
     */
    fun captureViewUsingCanvas(view: View): Bitmap {
        // Measure the view and layout it with the desired size
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Create a bitmap with the measured size
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        // Create a canvas with the bitmap as the target
        val canvas = Canvas(bitmap)

        // Draw the view on the canvas
        view.draw(canvas)

        return bitmap
    }

    /**
     * Scrolls nsvContainer so the bottom edge of targetView lines up with the bottom of the
     * visible area. NestedScrollView clamps a smooth scroll to its range, so a negative target
     * scrolls to the top instead.
     */
    fun ensureViewFullyVisible(targetView: View) {
        val nestedScrollView = binding.nsvContainer

        val offsetRect = Rect()
        targetView.getDrawingRect(offsetRect)

        // Converts the view's drawing rect into the scroll view's content coordinates. A view
        // ending at 1800 px in a scroll view 1200 px tall gives a scroll offset of 600.
        nestedScrollView.offsetDescendantRectToMyCoords(targetView, offsetRect)
        val scrollTo =
            (offsetRect.bottom - nestedScrollView.height)

        nestedScrollView.smoothScrollTo(0, scrollTo)
    }

    /**
     * Wires the three bottom buttons: Next sends the current answer, Submit acts on the graded
     * result, and Ask starts the mentor screenshot flow. Each lookup may return null, so the
     * handlers use safe calls throughout.
     */
    override fun bottomButtonFunc(curActivity: AppCompatActivity?, viewGroup: ViewGroup?) {
        btnBottom = viewGroup?.findViewById<AppCompatButton?>(R.id.btnBottom)
        btnAsk = viewGroup?.findViewById<AppCompatButton>(R.id.btnAsk)
        btnSubmit = viewGroup?.findViewById<AppCompatButton>(R.id.btnSubmit)

        btnAsk?.setOnClickListener {
            // disable btn submit when click ask mentor
            btnSubmit?.disable()
            btnAsk?.disable()

            // The first lambda re-enables both buttons. The second shows loading, flags the mentor
            // visit and starts the capture chain.
            askMentorPopup = showMessageHasChoose(
                "Confirmation",
                "You are about to leave this \nscreen. Are you sure you \nwant to ask a mentor? \n",
                {
                    btnSubmit?.enable()
                    btnAsk?.enable()
                },
                {
                    // show loading
                    showLoading()
                    // Records that EngageActivity is about to open, so onResume can advance the
                    // quiz once the learner comes back.
                    isAskeMentor = true
                    // Hides the bottom bar during the capture. It is shown again just before
                    // EngageActivity starts.
                    viewGroup?.gone()

                    // capture the question, the question detail and the visible answer one after another,
                    // scrolling each into view first
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity?.let { activity ->
                            val targetView = binding.questionLayoutContainer
                            targetView?.let {
                                ensureViewFullyVisible(targetView)

                                Handler(Looper.getMainLooper()).postDelayed({
                                    // The !! asserts that the container exists. The captured image
                                    // is kept as bitmap and becomes the top part of the merged
                                    // image.
                                    getBitmapFromView(binding.questionLayoutContainer!!, activity) { bitmap ->
                                        binding.questionLayout?.let { ensureViewFullyVisible(it) }
                                        Handler(Looper.getMainLooper()).postDelayed({

                                            // Second capture: the question layout, taken after it
                                            // has been scrolled into view.
                                            getBitmapFromView(
                                                binding.questionLayout,
                                                activity
                                            ) { otherBitmap ->
                                                binding.cvAnswerLayout?.let { ensureViewFullyVisible(it) }
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    // The third capture happens only when cvAnswer, the
                                                    // explanation card that saveAnswerSuccess shows, is
                                                    // visible. Otherwise only the first two captures are
                                                    // merged.
                                                    if (binding.cvAnswer.isVisible) {
                                                        getBitmapFromView(
                                                            binding.cvAnswerLayout!!,
                                                            activity
                                                        ) { bitmapThird ->

                                                            val bitmap =
                                                                combineBitmapsVertically(
                                                                    listOfNotNull(
                                                                        bitmap,
                                                                        otherBitmap,
                                                                        bitmapThird
                                                                    )
                                                                )

                                                            // The merged image holds the question container, the
                                                            // question layout and the answer card from top to
                                                            // bottom. It is turned into a data URI string and
                                                            // stored in DataHelper under "base64".
                                                            val base64String =
                                                                bitmapToString(
                                                                    bitmap
                                                                )
                                                            val dataHelper = DataHelper.getInstance()
                                                            dataHelper
                                                                .putExtra(
                                                                    "base64",
                                                                    base64String
                                                                )
                                                            // packageId?.toInt() gives null when packageId is
                                                            // null and throws NumberFormatException for
                                                            // non-numeric text.
                                                            dataHelper
                                                                .putExtra(
                                                                    "subject_id",
                                                                    packageId?.toInt()
                                                                )

                                                            // Restores the bottom bar and hides loading before
                                                            // leaving, so the screen is back to normal when the
                                                            // learner returns.
                                                            viewGroup?.visible()
                                                            hideLoading()
                                                            startEngageActivity(activity)
                                                        }

                                                    } else {
                                                        // Same hand-off as the branch above, built from two
                                                        // captures only.
                                                        val bitmap =
                                                            combineBitmapsVertically(
                                                                listOfNotNull(
                                                                    bitmap,
                                                                    otherBitmap
                                                                )
                                                            )

                                                        val base64String =
                                                            bitmapToString(
                                                                bitmap
                                                            )
                                                        val dataHelper = DataHelper.getInstance()
                                                        dataHelper
                                                            .putExtra(
                                                                "base64",
                                                                base64String
                                                            )
                                                        dataHelper
                                                            .putExtra(
                                                                "subject_id",
                                                                packageId?.toInt()
                                                            )
                                                        viewGroup?.visible()
                                                        hideLoading()
                                                        startEngageActivity(activity)
                                                    }
                                                }, 500)
                                            }
                                        }, 500)
                                    }
                                }, 1000)
                            }

                        }
                    }, 500)

                })
        }

        // Submit acts only after an answer has been graded. When the quiz has ended, it requests
        // the final result and clears answerResult, so a second tap does nothing. Otherwise it
        // loads the next question. quizEnded is asserted non-null.
        btnSubmit?.setOnClickListener {
            if (answerResult != null) {
                if (answerResult?.quizEnded!!) {
                    // show result
                    presenter.computeResult(assessmentId?.toInt(), questions)

                    answerResult = null
                } else {
                    nextQuiz()
                }
            }
        }

        btnBottom?.text = context?.getString(R.string.next)

        // Sends the current answer. An open-ended question (type "2") sends "0" as the answer id
        // along with the adapter's typed answers. A choice question sends the picked ids from
        // getAnswerIds with an empty list. The correct and incorrect counts fall back to 0 when
        // the quiz has none yet.
        btnBottom?.setOnClickListener {
            val type = questions?.get(curQuestion)?.type
            // Type is compared as text. A missing question gives a null type, which falls into the
            // choice branch.
            val answerIds = if (type == OPEN_ENDED_QUESTION.toString()) {
                listAnswerPerQuestion = openAnswerAdapter.listAnswer
                "0"
            } else {
                listAnswerPerQuestion = null
                getAnswerIds()
            }

            presenter.saveAnswer(
                assessmentId,
                quiz?.questionNo.toString(),
                (quiz?.correctQuestionCount ?: 0).toString(),
                (quiz?.incorrectQuestionCount ?: 0).toString(),
                questions?.get(curQuestion)?.id,
                answerIds,
                listAnswerPerQuestion ?: arrayListOf()
            )
        }
    }

    /**
     * Visual states of an answer icon. setIconForMCQ also stores the state in the icon's tag,
     * which updateUI and selectedAnswerMCQ read back; setIcon does not store it.
     */
    private enum class IconType{
        SELECTED,
        UNSELECTED,
        WRONG,
        RIGHT,
        NOT_CHOOSE_RIGHT
    }

    /**
     * Opens EngageActivity from the given context with no extras. The screenshot is passed through
     * DataHelper instead.
     */
    private fun startEngageActivity(context: Context) {
        val intent = Intent(context, EngageActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Stacks the bitmaps top to bottom in list order. The result is as wide as the widest input
     * and as tall as all heights added together. Inputs of 1080x400, 1080x900 and 1000x300 px give
     * 1080x1600, drawn at tops 0, 400 and 1300, and the narrower one leaves an 80 px transparent
     * strip on the right. An empty list makes maxOf throw NoSuchElementException.
     */
    fun combineBitmapsVertically(bitmaps: List<Bitmap>): Bitmap {
        val totalHeight = bitmaps.sumBy { it.height }
        val maxWidth = bitmaps.maxOf { it.width }

        val combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combinedBitmap)

        var top = 0
        bitmaps.forEach {
            canvas.drawBitmap(it, 0f, top.toFloat(), null)
            top += it.height
        }
        return combinedBitmap
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into a new cache-directory file named with the
     * current time in milliseconds, and returns the file's absolute path. The whole image is
     * encoded in memory before it is written.
     */
    @Throws(IOException::class)
    fun convertBitMapToFile(bitmap: Bitmap) : String {
        // Create a new file in the cache directory
        val file = File(context?.cacheDir, "image_${System.currentTimeMillis()}.jpg")
        file.createNewFile()
        // Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapData = bos.toByteArray()
        // Write data to the file
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()

        return file.absolutePath
    }

    /**
     * Builds the answer id string for choice questions from lastAnswerList. Index 0 matches
     * position 1, so with choices A, B, C and picks [1, 3] the result is the ids of A and C joined
     * by ", ". It returns null when there are no questions or no choice list, and an empty string
     * when nothing is picked.
     */
    private fun getAnswerIds(): String? {
        if (questions == null) {
            return null
        }
        val choices = questions?.get(curQuestion)?.choiceList ?: return null

        // Selected answers are stored as 1-based choice positions
        return choices
            .filterIndexed { index, _ -> lastAnswerList.contains(index + 1) }
            .map { it?.id }
            .joinToString()
    }

    /**
     * Moves to the next question. It clears the picks, hides the explanation card, clears the
     * adapter's answer flag and the stored result, and loads the question. It then re-enables the
     * rows and web views that saveAnswerSuccess disabled, and swaps Submit and Ask back to Next.
     * curQuestion is not checked here; loadQuestion returns before drawing when the index is past
     * the end.
     */
    private fun nextQuiz() {
        curQuestion++
        btnBottom?.isEnabled = false
        lastAnswerList.clear()
        gone(binding.cvAnswer)
        openAnswerAdapter.setHasAnswer(false)
        // With answerResult cleared, Submit does nothing until the new answer is graded.
        answerResult = null

        loadQuestion(curQuestion)

        enable(binding.cslParent1)
        enable(binding.cslParent2)
        enable(binding.cslParent3)
        enable(binding.cslParent4)
        binding.cslParent5?.let { enable(it) }
        binding.cslParent6?.let { enable(it) }
        binding.cslParent7?.let { enable(it) }
        binding.cslParent8?.let { enable(it) }
        binding.cslParent9?.let { enable(it) }
        binding.cslParent10?.let { enable(it) }

        enable(binding.wvAnswer1)
        enable(binding.wvAnswer2)
        enable(binding.wvAnswer3)
        enable(binding.wvAnswer4)
        binding.wvAnswer5?.let { enable(it) }
        binding.wvAnswer6?.let { enable(it) }
        binding.wvAnswer7?.let { enable(it) }
        binding.wvAnswer8?.let { enable(it) }
        binding.wvAnswer9?.let { enable(it) }
        binding.wvAnswer10?.let { enable(it) }

        btnSubmit?.let { gone(it) }
        btnAsk?.let { gone(it) }
        btnBottom?.let { visible(it) }
    }

    /**
     * Creates the lists later handed to DataHolder and injects the presenter. presenter is
     * lateinit, so injection must come before any use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        answers = ArrayList()
        listAllAnswer = ArrayList()

        SApplication.getInstance().appComponent.inject(this)

        Log.d("AssessmentQuizFragment", "onCreate")
    }

    /**
     * Inflates the layout with data binding, without attaching it. binding must be set before
     * onViewCreated and the later callbacks use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentAssessmentQuizBinding>(
            inflater,
            R.layout.fragment_assessment_quiz,
            container,
            false
        )

        return binding.root
    }

    /**
     * Re-enables Ask and Submit, which the ask-mentor click disabled. After a visit to
     * EngageActivity, the graded result drives the same branch as Submit: request the final result
     * when the quiz has ended, otherwise load the next question. The flag is cleared even when no
     * result is stored.
     */
    override fun onResume() {
        super.onResume()
        btnAsk?.let { enable(it) }
        btnSubmit?.let { enable(it) }
        if (isAskeMentor) {
            answerResult?.let {
                if (it.quizEnded!!) {
                    presenter.computeResult(assessmentId?.toInt(), questions)
                    answerResult = null
                } else {
                    nextQuiz()
                }
            }

            isAskeMentor = false
        }
        Log.d("AssessmentQuizFragment", "onResume")
    }


    /**
     * Sets up views and handlers before asking for data. It then resumes the quiz when
     * assessmentId is set, or requests a new one by package, level, topic and difficulty. An empty
     * difficultyId is first replaced by the "diff" preference.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initEvent()

        if (difficultyId.isNullOrEmpty()) {
            difficultyId = SharePreferenceHelper.getInstance().getString("diff")
        }

        if (!assessmentId.isNullOrEmpty()) {
            presenter.getResumeQuiz(assessmentId)
        } else {
            presenter.getQuiz(packageId, level, topicId, difficultyId)
        }

        Log.d("AssessmentQuizFragment", "onViewCreated")
    }

    /**
     * Inflates the toolbar and bottom bar into their containers and passes the question and
     * explanation web views to WebViewUtils.setUp. Next starts disabled.
     */
    override fun initView() {
        setUpToolbar(R.layout.toolbar_assessment_quiz, toolbarViewParentId, true)
        setupBottomButton(R.layout.bottom_one_button, bottomViewParentId)

        btnBottom?.isEnabled = false

        WebViewUtils.setUp(binding.wvQuestion)
        WebViewUtils.setUp(binding.wvExplanation)
    }

    /**
     * A tap on a row calls updateUI with the row's 1-based position. Each answer web view consumes
     * every touch event, so it handles no touches itself, and it forwards a short tap to its row's
     * performClick.
     */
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
        // A null event and ACTION_MOVE fall through to false. An ACTION_UP counts as a click
        // only within MAX_CLICK_DURATION of the press.
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {

            }
            MotionEvent.ACTION_UP -> {
                // Example: DOWN at t and UP at t + 150 ms counts as a click, while UP at t + 250
                // ms does not.
                val clickDuration = Calendar.getInstance().timeInMillis - startClickTime
                return clickDuration < MAX_CLICK_DURATION
            }
            MotionEvent.ACTION_DOWN -> {
                startClickTime = Calendar.getInstance().timeInMillis
            }
        }
        return false
    }

    /**
     * Applies a tap on the given row. In multi-select mode it toggles that row, then enables Next
     * if any icon tag reads SELECTED, so unticking the last pick disables Next again. In
     * single-pick mode it resets every row, selects the tapped one and enables Next.
     */
    private fun updateUI(answer: Int) {
        if (multiChoice) {
            selectedAnswerMCQ(answer)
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
            unselectedAnswer()
            selectedAnswer(answer)
            btnBottom?.isEnabled = true
        }
    }

    /**
     * Sets the level badge for a current-question difficultyId of 1, 2 or 3. Any other value
     * leaves the badge unchanged.
     */
    private fun updateIconLevel() {
        when (questions?.get(curQuestion)?.difficultyId) {
            1 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_one)
            2 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_two)
            3 -> binding.icLevel.setBackgroundResource(R.drawable.ic_level_three)
        }
    }

    // Remembers the chosen answer and highlights its icon and row; rows 5 to 10 may be absent from the layout.
    private fun selectedAnswer(answer: Int) {
        // Single-pick mode keeps exactly one position. The other rows are reset beforehand by
        // unselectedAnswer in updateUI, not here.
        lastAnswerList.apply {
            clear()
            add(answer)
        }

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

    // Toggles a multiple-choice answer button, updates the answer list and sets the row background.
    private fun selectedAnswerMCQ(answer: Int){
        // The answer is removed first and added back only when the row is now selected, so each
        // position appears at most once. Tapping row 2 twice goes UNSELECTED to SELECTED, so the
        // list gains 2, then back to UNSELECTED, so the list loses 2.
        lastAnswerList.remove(answer)
        when(answer){
            1 ->{
                setIconForMCQ(
                    binding.icAnswer1,
                    if(binding.icAnswer1.tag == IconType.SELECTED) IconType.UNSELECTED
                    else IconType.SELECTED
                )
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
                binding.icAnswer5?.let {
                    setIconForMCQ(
                        it,
                        if(binding.icAnswer5?.tag == IconType.SELECTED) IconType.UNSELECTED
                        else IconType.SELECTED
                    )
                }
                // For a row missing from the layout the tag is null, and the fallback value never
                // equals SELECTED, so nothing is added.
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

   // Marks the answer slot at the given 1-based position as correct; slots 5-10 may be absent from the layout.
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
           5 -> {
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

    // Answers 5 to 10 may be missing from the layout, so their views are nullable
    private fun wrongAnswer(answer : Int?) {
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
            5 -> {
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
     * Marks a picked position that is not a right answer with the wrong checkbox icon and the
     * false background. The icon's tag becomes WRONG.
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

    // Marks the right answer the user did not choose, in the multiple-choice layout.
    private fun wrongNotChooseAnswerMCQ(answer: Int) {
        when (answer) {
            1 -> {
                setIconForMCQ(binding.icAnswer1, IconType.NOT_CHOOSE_RIGHT)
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
        // Unlike the multi-select version, the row keeps the true background here; only the icon
        // differs from rightAnswer.
        when (answer) {
            1 -> {
                setIcon(binding.icAnswer1, IconType.NOT_CHOOSE_RIGHT)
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

    /**
     * Resets all ten rows to the single-pick unselected icon and the plain background. Icon tags
     * keep their old values, because setIcon does not write them.
     */
    private fun unselectedAnswer() {
        setIcon(binding.icAnswer1, IconType.UNSELECTED)
        binding.cslParent1.setBackgroundResource(R.drawable.bg_corner)
        setIcon(binding.icAnswer2, IconType.UNSELECTED)
        binding.cslParent2.setBackgroundResource(R.drawable.bg_corner)
        setIcon(binding.icAnswer3, IconType.UNSELECTED)
        binding.cslParent3.setBackgroundResource(R.drawable.bg_corner)
        setIcon(binding.icAnswer4, IconType.UNSELECTED)
        binding.cslParent4.setBackgroundResource(R.drawable.bg_corner)
        binding.icAnswer5?.let { setIcon(it, IconType.UNSELECTED) }
        binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner)
        binding.icAnswer6?.let { setIcon(it, IconType.UNSELECTED) }
        binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner)
        binding.icAnswer7?.let { setIcon(it, IconType.UNSELECTED) }
        binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner)
        binding.icAnswer8?.let { setIcon(it, IconType.UNSELECTED) }
        binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner)
        binding.icAnswer9?.let { setIcon(it, IconType.UNSELECTED) }
        binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner)
        binding.icAnswer10?.let { setIcon(it, IconType.UNSELECTED) }
        binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner)
    }

    /**
     * Resets all rows to empty checkboxes and sets the tag of every icon present to UNSELECTED.
     * The SELECTED check in updateUI therefore starts from no picks.
     */
    private fun unselectedAnswerMCQ() {
        setIconForMCQ(binding.icAnswer1, IconType.UNSELECTED)
        binding.cslParent1.setBackgroundResource(R.drawable.bg_corner)

        setIconForMCQ(binding.icAnswer2, IconType.UNSELECTED)
        binding.cslParent2.setBackgroundResource(R.drawable.bg_corner)

        setIconForMCQ(binding.icAnswer3, IconType.UNSELECTED)
        binding.cslParent3.setBackgroundResource(R.drawable.bg_corner)

        setIconForMCQ(binding.icAnswer4, IconType.UNSELECTED)
        binding.cslParent4.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer5?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent5?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer6?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent6?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer7?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent7?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer8?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent8?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer9?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent9?.setBackgroundResource(R.drawable.bg_corner)

        binding.icAnswer10?.let { setIconForMCQ(it, IconType.UNSELECTED) }
        binding.cslParent10?.setBackgroundResource(R.drawable.bg_corner)
    }

    /**
     * Draws the single-pick icon for a state without storing the state in the tag.
     */
    private fun setIcon(view: AppCompatImageButton, type: IconType) {
        when (type) {
            IconType.UNSELECTED -> view.setImageResource(R.drawable.ic_quiz_unselected)
            IconType.RIGHT -> view.setImageResource(R.drawable.ic_quiz_true)
            IconType.SELECTED -> view.setImageResource(R.drawable.ic_quiz_selected)
            IconType.WRONG -> view.setImageResource(R.drawable.ic_quiz_false)
            IconType.NOT_CHOOSE_RIGHT -> view.setImageResource(R.drawable.ic_quiz_unselected_true)
        }
    }

    /**
     * Draws the checkbox icon for a state and stores the state in the view's tag. The tag is the
     * only record of whether a multi-select row is ticked.
     */
    private fun setIconForMCQ(view: AppCompatImageButton, type: IconType) {
        when (type) {
            IconType.UNSELECTED -> {
                view.setImageResource(R.drawable.ic_checkbox)
                view.tag = IconType.UNSELECTED
            }
            IconType.RIGHT -> {
                view.setImageResource(R.drawable.ic_checkbox_checked_exact)
                view.tag = IconType.RIGHT
            }

            IconType.SELECTED -> {
                view.setImageResource(R.drawable.ic_checkbox_checked)
                view.tag = IconType.SELECTED
            }

            IconType.WRONG -> {
                view.setImageResource(R.drawable.ic_checkbox_checked_wrong_answer)
                view.tag = IconType.WRONG
            }

            IconType.NOT_CHOOSE_RIGHT -> {
                view.setImageResource(R.drawable.ic_checkbox_wrong_answer)
                view.tag = IconType.NOT_CHOOSE_RIGHT
            }
        }
    }



    /**
     * Takes a newly requested quiz. It keeps the questions and adopts the quiz id as assessmentId
     * for later saveAnswer and computeResult calls. It then shows the question at curQuestion,
     * which is still 0. A null quiz is ignored and nothing is drawn.
     */
    fun getQuizSuccess(quiz: Quiz?) {
        if (quiz == null) return
        this.quiz = quiz
        questions = quiz.questions
        assessmentId = quiz.id
        nQuestion = questions?.size ?: 0
        loadQuestion(curQuestion)
    }

    /**
     * Same as getQuizSuccess, but it starts at the quiz's saved position.
     */
    fun getResumeQuizSuccess(quiz: Quiz?) {
        if (quiz == null) return
        this.quiz = quiz
        questions = quiz.questions
        assessmentId = quiz.id
        nQuestion = questions?.size ?: 0
        // questionNo is 1-based
        curQuestion = quiz.questionNo?.minus(1) ?: 0
        // With questionNo 4 this loads index 3. A null questionNo starts from the first question.
        loadQuestion(curQuestion)
    }

    /**
     * Hands the final result back to the caller. It fills difficultyId from the "diff" preference
     * when the value is empty or the text "null", and records it on the result. It stores the
     * quiz, the result, the answer lists and, on a pass, the next level in DataHolder. It then
     * finishes the activity with RESULT_OK and the result in the intent.
     */
    fun computeResultSuccess(result: ComputeResult) {
        if (difficultyId.isNullOrEmpty() || difficultyId == "null") {
            difficultyId = SharePreferenceHelper.getInstance().getString("diff")
        }

        result.difficultId = difficultyId
        val intent = Intent()
        intent.putExtra("result", result)
        if (result.pass) {
            val nextLevel = nextLevel(packageId, level, topicId, difficultyId)
            DataHolder.getInstance().putExtra("next", nextLevel)
        }

        DataHolder.getInstance().putExtra("quiz", quiz)
        DataHolder.getInstance().putExtra("computeResult", result)
        DataHolder.getInstance().putExtra("answers", answers)
        DataHolder.getInstance().putExtra("listAllAnswer", listAllAnswer)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Applies a graded answer. It stores the result for Submit, copies the progress fields into
     * quiz, and updates the progress bar and explanation card. It then marks rows and swaps the
     * bottom buttons according to the question type. A null progressPercent returns early, before
     * any row is marked or any button changes.
     */
    fun saveAnswerSuccess(answerResult: AnswerResult) {
        this.answerResult = answerResult
        // These copies make the next saveAnswer call send the updated question number and counts.
        quiz?.showProgressPercent = answerResult.showProgressPercent
        quiz?.correctQuestionCount = answerResult.correctQuestionCount
        quiz?.incorrectQuestionCount = answerResult.incorrectQuestionCount
        quiz?.progressPercent = answerResult.progressPercent
        quiz?.questionNo = answerResult.questionNo
        if (answerResult.showProgressPercent) {
            binding.progressBarQuiz.smoothProgress(quiz?.progressPercent ?: 0)
        }
        // The explanation card shows only when showAnswer is set and the explanation text is
        // non-empty.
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
        val progressPercent = answerResult.progressPercent ?: return
        // At 100 percent or more, the end label gets the bright colour and the start label is
        // dimmed, reversing the colours loadQuestion set. The star icons change according to the
        // current difficulty name.
        if (progressPercent >= 100) {
            binding.tvProgressEnd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvProgressStart.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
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

        // Right answers are 1-based positions like lastAnswerList, so the two lists can be
        // compared directly.
        val listRightAnswer = getRightAnswer(questions?.get(curQuestion)?.choiceList)
        Log.d("RIGHT ANSWER", listRightAnswer.joinToString())
        Log.d("MY ANSWER", lastAnswerList.joinToString())
        val currentType = questions?.get(curQuestion)?.type
        // Single pick: correct when every picked position is a right one. With right [2] and pick
        // [2], row 2 gets the right icon and Ask stays hidden. With pick [3], every right row gets
        // the not-chosen icon, then row 3 is marked wrong and Ask appears.
        if (currentType == "1") {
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
            // Rows and web views stay disabled until nextQuiz re-enables them, so graded picks
            // cannot change.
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
            // Multi-select: correct only when the picks equal the right set, checked as
            // containment plus equal size. With right [1, 3] and picks [1, 3, 4], rows 1 and 3 are
            // marked right and removed from the picks, then the leftover [4] is marked wrong.
            // Right rows that were not picked get the not-chosen icon.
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
                        // Removing matched positions leaves only wrong picks for the loop below.
                        // After grading, lastAnswerList no longer holds every pick.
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
            // Open-ended: the adapter switches to showing answers with multiAnswerArr, and Ask
            // appears only when answerCorrect is false.
            openAnswerAdapter.hasAnswer = true
            openAnswerAdapter.updateListItem(answerResult.multiAnswerArr)
            openAnswerAdapter.notifyDataSetChanged()
            if (answerResult.answerCorrect) btnAsk?.gone() else btnAsk?.visible()
            btnSubmit?.visible()
            btnBottom?.gone()
        }
    }

    /**
     * Leaves the quiz by popping the activity's fragment back stack.
     */
    fun onError() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Enables Next only when no open answer is blank. The adapter listener in loadQuestion calls
     * it.
     */
    internal fun onTextChangedListener(isEmpty: Boolean) {
        btnBottom?.isEnabled = !isEmpty
    }

    // Loads one question: sets the difficulty labels and progress bar, then shows or hides the answer cards.
    // Does nothing while the quiz or its progress flag is not known yet.
    private fun loadQuestion(position: Int) {
        val showProgressPercent = quiz?.showProgressPercent ?: return
        if (showProgressPercent) {
            // The current difficulty name, lowercased with Locale.US, picks the bar colour and the
            // start icon. A name other than the four known ones leaves both as they were.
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
            
            // The next difficulty picks a grey end icon; explorer clears it.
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

            // Lowercasing before capitalize turns "SUPERSTAR" into "Superstar".
            binding.tvProgressStart.text = quiz?.currentDifficultyName?.lowercase(Locale.US)?.capitalize()
            binding.tvProgressEnd.text = quiz?.nextDifficultyName?.lowercase(Locale.US)?.capitalize()
            binding.tvProgressEnd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
            binding.tvProgressStart.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.progressBarQuiz.smoothProgress(quiz?.progressPercent ?: 0)
            binding.progressBarLayout.visible()
        } else {
            binding.progressBarLayout.gone()
        }

        // Positions past the last question stop here, after the progress bar has already been
        // updated.
        if(position > (nQuestion-1)){
            return
        }

        var question = questions?.get(position)
        binding.question = question

        // Each question gets a new adapter holding its open answers. The adapter's listener
        // updates Next and curOpenAnswer as the learner types.
        openAnswerAdapter = OpenAnswerAdapter(question?.multianswerList, false)
        openAnswerAdapter.setTextChangedListener { oAnswer, nth ->
            onTextChangedListener(openAnswerAdapter.listAnswer.any { it.answer.isNullOrBlank() })
            // Only texts made solely of digits reach the map. "12" strips to nothing and is stored
            // at index nth, while "1a" leaves "a" and returns early. A field that has been emptied
            // is stored as well.
            val tmp = curOpenAnswer
            val st = oAnswer.replace(Regex("[0-9]"), "")
            if (st.isNotEmpty())
                return@setTextChangedListener
            tmp[nth] = oAnswer
            curOpenAnswer = tmp
        }
        binding.rcvOpenAnswer.adapter = openAnswerAdapter

        // Each new question starts scrolled to the top.
        binding.nsvContainer?.smoothScrollTo(0, 0)
        binding.wvQuestion.zoomBy(0.1F)
        // The label counts from 1, so index 0 shows as question 1.
        binding.tvQuestion.text = getString(R.string.per_question, curQuestion + 1)
        fetchData(question?.content, binding.wvQuestion)
        
        // Open-ended questions hide every choice card and stop here, so the choice icons, row
        // state and multiChoice keep their previous values.
        if(question?.type != MULTIPLE_CHOICE_QUESTION.toString() && question?.type != MCQ_QUESTION.toString()){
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

        // Type 1 resets rows with single-pick icons. Type 3 resets the checkboxes and their tags
        // before any tap.
        if(question?.type == MULTIPLE_CHOICE_QUESTION.toString()){
            unselectedAnswer()
            multiChoice=false
        }
        else {
            multiChoice=true
            unselectedAnswerMCQ()
        }

        // Lists longer than 22 are cut to their first 21 entries. The when below handles only
        // sizes 2 to 10; any other size leaves the cards as the previous question set them.
        val choiceList: List<Choice>? =
            if ((question?.choiceList?.size ?: 0)>22)
                question?.choiceList?.subList(0, 21)
            else
                question?.choiceList

        // For each size, that many cards are shown in order and choice i loads into answer web
        // view i + 1; the remaining cards are hidden. With 4 choices, rows 1 to 4 are filled and
        // rows 5 to 10 are hidden. Rows 5 to 10 load only when their web view exists.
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

    override fun getLayoutId(): Int = R.layout.fragment_assessment_quiz


    /**
     * Loads HTML into a web view, prefixed with a small stylesheet that limits images and tables
     * to the view width. Content that is a lone img tag, or that starts with "<div><img", loses
     * its outer div, gets padding on its parent and is wrapped in a paragraph. Anything else is
     * loaded after the stylesheet unchanged. matches needs the whole trimmed text to be one img
     * tag, so "<img src=a> caption" fails that test. data must be non-null, or the !! throws.
     */
    private fun fetchData(
        data: String?,
        webView: WebView
    ) {
        // Clearing the cache and history drops cached resources and back history from earlier
        // content before the new page loads.
        webView.clearCache(true)
        webView.clearHistory()
        // Check if the data starts with an img tag
        if (data!!.trim()
                .matches(Regex("^<img\\s+[^>]*>", RegexOption.IGNORE_CASE)) || data.startsWith(
                "<div><img"
            )
        ) {
            // Remove the div tags if they are wrapping the img tags
            val unwrappedData =
                data.trim().replace(Regex("^<div>(.*?)</div>$", RegexOption.DOT_MATCHES_ALL)) {
                    // Keeps what lies between the outer div tags, so "<div><img src=a></div>"
                    // becomes "<img src=a>". The pattern is anchored at both ends, so only a div
                    // wrapping the whole text is removed.
                    it.groupValues[1]
                }
            // The padding and margin values are in pixels, because setPadding and setMargins take
            // pixels.
            webView.parent?.let {
                if (it is ViewGroup) {
                    it.setPadding(58, 28, 16, 28)
                }
            }

            val layoutParams = webView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(1, 0, 0, 0)
            webView.layoutParams = layoutParams

            // A plain WebViewClient makes the web view load any link inside itself instead of
            // handing it to another app.
            webView.webViewClient = object : WebViewClient() {}
            // Load the processed data
            webView.loadDataWithBaseURL(
                null,
                "<style>img{display: inline;height: auto;max-width: 100%; object-fit: contain; margin: 0;}table{display: inline; border: 1px black;border-collapse:collapse; height: auto;max-width: 100%; object-fit: contain; margin: 0;}body { margin: 0; padding: 0; display: flex; align-items: left-center; flex-direction: column;}</style><p>$unwrappedData</p>",
                "text/html",
                "UTF-8",
                null
            )
        } else {
            // Load the original data
            webView.loadDataWithBaseURL(
                null,
                "<style>img{display: inline;height: auto;max-width: 100%; object-fit: contain;}table{display: inline; border: 1px black;border-collapse:collapse; height: auto;max-width: 100%; object-fit: contain;}body{margin: 0; padding: 0;}</style>$data",
                "text/html",
                "UTF-8",
                null
            )
            Log.d("AssessmentQuizFragment", data.toString())
        }
    }

    /**
     * Binds this fragment to the presenter, then calls rebind.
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
     * Lists the 1-based positions of choices whose answerInd is "Y". For flags [Y, N, Y] it
     * returns [1, 3]. A null list or no match gives an empty list.
     */
    private fun getRightAnswer(choices: List<Choice?>?): ArrayList<Int> {
        val rightAnswer = ArrayList<Int>()
        choices?.forEachIndexed { index, choice ->
            if (choice?.answerInd == "Y") {
                rightAnswer.add(index + 1)
            }
        }
        return rightAnswer
    }

    /**
     * Fallback capture that draws the view into a new bitmap. An ARGB_8888 bitmap starts
     * transparent, so it is filled white first when the view has no background; a view with a
     * background paints its own.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(
                view.width,
                view.height, Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        view.background
            ?: canvas.drawColor(Color.WHITE) // Draw a white background if none exists
        view.draw(canvas)
        return bitmap
    }

    /**
     * Turns the image into a JPEG data URI. The bytes from ImageUtil.compressImageInto1MB are
     * base64-encoded with NO_WRAP, so the string has no line breaks, and follow a
     * "data:image/jpeg;base64," prefix.
     */
    private fun bitmapToString(bitmap: Bitmap): String {
        val imageBytes = ImageUtil.compressImageInto1MB(bitmap)
        return "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }
}
