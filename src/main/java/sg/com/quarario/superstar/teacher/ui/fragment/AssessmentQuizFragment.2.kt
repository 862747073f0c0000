package sg.com.quarario.superstar.teacher.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.OpenAnswerAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBinding
import sg.com.quarario.superstar.teacher.ext.enable
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity
import sg.com.quarario.superstar.teacher.model.assessment.AllAnswer
import sg.com.quarario.superstar.teacher.model.assessment.AnswerResult
import sg.com.quarario.superstar.teacher.model.assessment.Question
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentQuizPresenter
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.util.WebViewUtils

class AssessmentQuizFragment : BaseFragment() {

    @Inject
    lateinit var presenter: AssessmentQuizPresenter

    var topicId: String? = null
    var level: String? = null
    var packageId: String? = null
    var difficultyId: String? = null
    var assessmentId: String? = null
    var isAskeMentor = false
    var curQuestion = 0
    var answers: ArrayList<Int>? = null
    var listAllAnswer: ArrayList<AllAnswer>? = null
    var questions: List<Question>? = null

    private lateinit var openAnswerAdapter: OpenAnswerAdapter

    var answerResult: AnswerResult? = null
    var btnSubmit: AppCompatButton? = null
    var btnBottom: AppCompatButton? = null
    var btnAsk: AppCompatButton? = null

    val lastAnswerList = ArrayList<Int>()

    private fun startEngageActivity(context: Context) {
        val intent = Intent(context, EngageActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Rows are stacked top to bottom and left-aligned, so narrower bitmaps leave empty space on
     * the right. For example, 100x50 and 80x30 give a 100x80 result. The list must be non-empty,
     * because maxOf throws on an empty list.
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

    @Throws(IOException::class)
    fun convertBitMapToFile(bitmap: Bitmap) : String {
        // Create a new file in the cache directory
        val file = File(context?.cacheDir, "image_${System.currentTimeMillis()}.jpg")
        file.createNewFile()
        // Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        // JPEG keeps no alpha channel, and 100 is the highest quality setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapData = bos.toByteArray()
        // Write data to the file
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()

        return file.absolutePath
    }

    private fun getAnswerIds(): String? {
        if (questions == null) {
            return null
        }
        // curQuestion must be a valid index into questions, or get throws.
        val choices = questions?.get(curQuestion)?.choiceList ?: return null

        // Selected answers are stored as 1-based choice positions
        return choices
            .filterIndexed { index, _ -> lastAnswerList.contains(index + 1) }
            .map { it?.id }
            .joinToString()
    }

    /**
     * Per-question state is reset before loadQuestion, and the answer views are re-enabled only
     * after the new question is loaded.
     */
    private fun nextQuiz() {
        curQuestion++
        btnBottom?.isEnabled = false
        lastAnswerList.clear()
        gone(binding.cvAnswer)
        openAnswerAdapter.setHasAnswer(false)
        answerResult = null

        loadQuestion(curQuestion)

        enable(binding.cslParent1)
        enable(binding.cslParent2)
        enable(binding.cslParent3)
        enable(binding.cslParent4)
        // Slots 5 to 10 are nullable in the binding because they exist only in some layout
        // variants.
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

    private lateinit var binding: FragmentAssessmentQuizBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        answers = ArrayList()
        listAllAnswer = ArrayList()

        // Injection happens in onCreate, so presenter is ready before onViewCreated uses it.
        SApplication.getInstance().appComponent.inject(this)

        Log.d("AssessmentQuizFragment", "onCreate")
    }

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

    override fun onResume() {
        super.onResume()
        btnAsk?.let { enable(it) }
        btnSubmit?.let { enable(it) }
        // When returning from the ask-mentor flow, a stored result either ends the quiz or
        // advances to the next question.
        if (isAskeMentor) {
            answerResult?.let {
                // quizEnded must be non-null here, or the !! throws.
                if (it.quizEnded!!) {
                    // assessmentId must be numeric text, or toInt throws NumberFormatException.
                    presenter.computeResult(assessmentId?.toInt(), questions)
                    // Clearing the result keeps a later resume from computing it again.
                    answerResult = null
                } else {
                    nextQuiz()
                }
            }

            // The flag is reset so that ordinary resumes do not advance the quiz.
            isAskeMentor = false
        }
        Log.d("AssessmentQuizFragment", "onResume")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initEvent()

        // If no difficulty was passed in, the value saved under "diff" is used.
        if (difficultyId.isNullOrEmpty()) {
            difficultyId = SharePreferenceHelper.getInstance().getString("diff")
        }

        // A non-empty assessmentId resumes that assessment. Otherwise a new quiz is requested from
        // package, level, topic and difficulty.
        if (!assessmentId.isNullOrEmpty()) {
            presenter.getResumeQuiz(assessmentId)
        } else {
            presenter.getQuiz(packageId, level, topicId, difficultyId)
        }

        Log.d("AssessmentQuizFragment", "onViewCreated")
    }

    override fun initView() {
        setUpToolbar(R.layout.toolbar_assessment_quiz, toolbarViewParentId, true)
        setupBottomButton(R.layout.bottom_one_button, bottomViewParentId)

        // The bottom button starts disabled, and nextQuiz disables it again for each new question.
        btnBottom?.isEnabled = false

        WebViewUtils.setUp(binding.wvQuestion)
        WebViewUtils.setUp(binding.wvExplanation)
    }
}
