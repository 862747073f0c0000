package sg.com.quarario.superstar.teacher.ui.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import java.util.ArrayList

import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.adapters.OpenAnswerAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding
import sg.com.quarario.superstar.teacher.ext.disable
import sg.com.quarario.superstar.teacher.ext.enable
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.helper.DataHelper
import sg.com.quarario.superstar.teacher.model.assessment.AllAnswer
import sg.com.quarario.superstar.teacher.model.assessment.AnswerResult
import sg.com.quarario.superstar.teacher.model.assessment.OpenEndedAnswer
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.model.assessment.Quiz
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentQuizPresenter
import sg.com.quarario.superstar.teacher.widget.dialog.MessageDialog

class AssessmentQuizFragment : BaseFragment() {
    override var bottomViewParentId: Int = R.id.ctlContainerBottomButton

    private lateinit var binding: FragmentAssessmentQuizBinding
    private var btnSubmit: AppCompatButton? = null
    private var btnAsk: AppCompatButton? = null

    private var curQuestion: Int = 0
    private var nQuestion: Int = 0

    private var btnBottom: AppCompatButton? = null

    private var questions: List<Question>? = null

    @Inject
    lateinit var presenter: AssessmentQuizPresenter

    private var multiChoice: Boolean = false
    private var isAskeMentor: Boolean = false
    private lateinit var openAnswerAdapter: OpenAnswerAdapter
    private var askMentorPopup: MessageDialog? = null
    private var canvas: Canvas? = null
    private var listAllAnswer: ArrayList<AllAnswer>? = null
    private var listAnswerPerQuestion: List<OpenEndedAnswer>? = null
    private var lastAnswerList: ArrayList<Int> = ArrayList()

    private var startClickTime: Long = 0
    private var assessmentId: String? = null
    private var packageId: String? = null
    private var level: String? = null
    private var topicId: String? = null
    private var difficultyId: String? = null
    private var quiz: Quiz? = null
    private var answers: ArrayList<Int>? = null
    private var answerResult: AnswerResult? = null

    companion object {
        private const val MAX_CLICK_DURATION = 200
        private const val MCQ_QUESTION = 3
        private const val MULTIPLE_CHOICE_QUESTION = 1
        private const val OPEN_ENDED_QUESTION = 2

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

    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.practise)
        toolbar?.findViewById<View>(R.id.icClose)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Copies the view's on-screen pixels from the window surface, so only the part currently shown
     * in the window is captured; anything scrolled off or covered is copied as drawn there.
     */
    fun getBitmapFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        val window = activity.window

        if (window != null) {
            // A zero width or height makes createBitmap throw here, outside the try below.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)

            try {
                // The rect is in window coordinates, taken from getLocationInWindow. Handler()
                // binds to the calling thread's looper, so the callback runs on that thread. The
                // callback fires only on PixelCopy.SUCCESS; any other result ends without a call.
                PixelCopy.request(window, Rect(
                    locationOfViewInWindow[0],
                    locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width,
                    locationOfViewInWindow[1] + view.height
                ), bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        // The bitmap is available, proceed with saving or processing
                        callback(bitmap)
                    }
                }, Handler())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same window-copy behaviour as getBitmapFromView: on-screen pixels only, with a callback only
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
                e.printStackTrace()
            }
        }
    }

    /**
     * Draws the whole scroll content, including parts scrolled off screen, because it uses the
     * first child's height rather than the viewport height. Throws if the scroll view has no
     * child.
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
     * Re-measures the view at its current size and lays it out at (0, 0) in its parent, so its
     * layout position changes as a side effect of capturing.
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
     * Scrolls so the target's bottom lines up with the bottom of the scroll viewport. For example,
     * a bottom at 1800 in content coordinates in a 1200-high viewport gives a scroll of 600. A
     * target taller than the viewport has its top pushed off screen.
     */
    fun ensureViewFullyVisible(targetView: View) {
        val nestedScrollView = binding.nsvContainer

        val offsetRect = Rect()
        targetView.getDrawingRect(offsetRect)

        // Converts the target's rect into the scroll view's content coordinates, so nested targets
        // work too.
        nestedScrollView.offsetDescendantRectToMyCoords(targetView, offsetRect)
        val scrollTo =
            (offsetRect.bottom - nestedScrollView.height)

        nestedScrollView.smoothScrollTo(0, scrollTo)
    }

    override fun bottomButtonFunc(curActivity: AppCompatActivity?, viewGroup: ViewGroup?) {
        btnBottom = viewGroup?.findViewById<AppCompatButton?>(R.id.btnBottom)
        btnAsk = viewGroup?.findViewById<AppCompatButton>(R.id.btnAsk)
        btnSubmit = viewGroup?.findViewById<AppCompatButton>(R.id.btnSubmit)

        // Both buttons are disabled before the dialog opens so a second tap can't start another
        // flow. Cancel turns them back on.
        btnAsk?.setOnClickListener {
            // disable btn submit when click ask mentor
            btnSubmit?.disable()
            btnAsk?.disable()

            askMentorPopup = showMessageHasChoose(
                "Confirmation",
                "You are about to leave this \nscreen. Are you sure you \nwant to ask a mentor? \n",
                onCancelClick = {
                    btnSubmit?.enable()
                    btnAsk?.enable()
                },
                onOKClick = {
                    // show loading
                    showLoading()
                    isAskeMentor = true
                    viewGroup?.gone()

                    // capture the question, the question detail and the visible answer one after another,
                    // scrolling each into view first
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The captures run in sequence: question container, question detail, then
                        // the answer card. Each one is scrolled into view first and then delayed
                        // so the smooth scroll settles before the pixels are copied.
                        activity?.let { activity ->
                            val targetView = binding.questionLayoutContainer
                            targetView?.let {
                                ensureViewFullyVisible(targetView)

                                Handler(Looper.getMainLooper()).postDelayed({
                                    getBitmapFromView(binding.questionLayoutContainer!!, activity) { bitmap ->
                                        binding.questionLayout?.let { ensureViewFullyVisible(it) }
                                        Handler(Looper.getMainLooper()).postDelayed({

                                            getBitmapFromView(
                                                binding.questionLayout,
                                                activity
                                            ) { otherBitmap ->
                                                binding.cvAnswerLayout?.let { ensureViewFullyVisible(it) }
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    // The answer card is added only when cvAnswer is
                                                    // visible; otherwise two images are joined.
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
                                                            // packageId must be numeric; toInt() throws
                                                            // NumberFormatException otherwise, and a null id
                                                            // stores null.
                                                            dataHelper
                                                                .putExtra(
                                                                    "subject_id",
                                                                    packageId?.toInt()
                                                                )

                                                            // The bottom bar and loading state are restored only
                                                            // after the final capture has called back.
                                                            viewGroup?.visible()
                                                            hideLoading()
                                                            startEngageActivity(activity)
                                                        }

                                                    } else {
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

        // Does nothing until a result is available in answerResult.
        btnSubmit?.setOnClickListener {
            if (answerResult != null) {
                // A null quizEnded throws here.
                if (answerResult?.quizEnded!!) {
                    // show result
                    presenter.computeResult(assessmentId?.toInt(), questions)

                    // Clearing the result makes a repeated tap a no-op until the next answer
                    // arrives.
                    answerResult = null
                } else {
                    nextQuiz()
                }
            }
        }

        btnBottom?.text = context?.getString(R.string.next)

        btnBottom?.setOnClickListener {
            // Throws if curQuestion is out of range for questions.
            val type = questions?.get(curQuestion)?.type
            // "2" is the open-ended type. Its answers come from the adapter, and "0" is sent as
            // the id list.
            val answerIds = if (type == "2") {
                listAnswerPerQuestion = openAnswerAdapter.listAnswer
                "0"
            } else {
                getAnswerIds()
            }

            // Null correct and incorrect counts are sent as "0", and a null answer list is sent as
            // an empty list.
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
}
