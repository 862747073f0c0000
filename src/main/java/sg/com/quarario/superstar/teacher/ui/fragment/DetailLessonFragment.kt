package sg.com.quarario.superstar.teacher.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.VideoPartAdapter
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentDetailLessonBinding
import sg.com.quarario.superstar.teacher.model.db.Lesson
import sg.com.quarario.superstar.teacher.module.pdf.GetPdfPresenter
import sg.com.quarario.superstar.teacher.ui.activity.VideoPlayerActivity

/**
 * A lesson: thumbnail, title, its parts, and its worksheet and answer PDFs.
 */
class DetailLessonFragment : BaseFragment() {
    private lateinit var binding: FragmentDetailLessonBinding

    @Inject
    lateinit var presenter: GetPdfPresenter

    lateinit var lesson: Lesson

    /** The published lesson ids of the lesson's package, in order. */
    var lessonIds: ArrayList<Int> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_detail_lesson

    override fun getToolbarViewParentId(): Int = R.id.cslContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
        lesson = Gson().fromJson(requireArguments().getString(LESSON), Lesson::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailLessonBinding.inflate(inflater)
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        return binding.root
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = lesson.topic
        toolbar?.findViewById<View>(R.id.ivBack)?.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = lesson.topic
        Glide.with(view.context)
            .load("https://www.lessonhub.example/images/" + lesson.thumbnail)
            .apply(RequestOptions().error(R.drawable.ic_loadingimg_sw1024))
            .into(binding.ivThumbnail)
        binding.rvPart.adapter = VideoPartAdapter(activity as BaseActivity).apply {
            setList(lesson.parts ?: ArrayList())
            setListener { startActivity(VideoPlayerActivity.newIntent(requireContext(), lesson, it.id, 0)) }
        }
        binding.tvNoResult.visibility = if (lesson.parts.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.btnWorksheetPDF.setOnClickListener { presenter.getWorkSheetPdf(lesson.id.toString()) }
        binding.btnAnswerPDF.setOnClickListener { presenter.getHomeworkPdf(lesson.id.toString()) }
    }

    override fun bindPresenter() {
        presenter.bind(this)
        presenter.rebind()
    }

    override fun unbindPresenter() {
        presenter.unbind()
    }

    fun getPdfFileSuccess(data: String, label: String) {
        presenter.writeFile("SST", "${lesson.topic} $label.pdf", data)
    }

    fun showPdf(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    companion object {
        private const val LESSON = "lesson"

        fun newInstance(lesson: Lesson, lessonIds: ArrayList<Int>): DetailLessonFragment {
            val fragment = DetailLessonFragment()
            fragment.arguments = Bundle().apply { putString(LESSON, Gson().toJson(lesson)) }
            fragment.lessonIds = lessonIds
            return fragment
        }
    }
}
