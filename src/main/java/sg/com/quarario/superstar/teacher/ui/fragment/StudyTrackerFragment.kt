package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.RecentAssessmentAdapter
import sg.com.quarario.superstar.teacher.adapters.RecentCueInteractionAdapter
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.LayoutCueInteractionsBinding
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentAssessment
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentInteraction
import sg.com.quarario.superstar.teacher.module.studyTracker.StudyTrackerPresenter

/**
 * The child's study tracker: total cues and minutes, recent cue interactions and recent
 * assessments, each with an empty state.
 */
class StudyTrackerFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StudyTrackerPresenter

    private lateinit var cueInteractions: LayoutCueInteractionsBinding
    private val cueInteractionAdapter by lazy { RecentCueInteractionAdapter(activity as BaseActivity) }
    private val recentAssessmentAdapter by lazy { RecentAssessmentAdapter(activity as BaseActivity) }

    override fun getLayoutId(): Int = R.layout.fragment_study_tracker

    override fun getToolbarViewParentId(): Int = R.id.cslContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener { activity?.onBackPressed() }
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.study_tracker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cueInteractions = LayoutCueInteractionsBinding.bind(view.findViewById(R.id.layoutCueInteractions))
        cueInteractions.rvCueInteractions.adapter = cueInteractionAdapter
        view.findViewById<RecyclerView>(R.id.rvRecentAssessments).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recentAssessmentAdapter
        }
        presenter.getListRecentInteraction()
        presenter.getListRecentAssessment()
        presenter.getCueTotal()
    }

    override fun bindPresenter() {
        super.bindPresenter()
        presenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        presenter.unbind()
    }

    fun getListRecentInteractionSuccess(list: List<RecentInteraction>?) {
        val items = list.orEmpty()
        cueInteractionAdapter.setList(items.toMutableList())
        if (items.isEmpty()) {
            cueInteractions.root.gone()
            view?.findViewById<View>(R.id.tvNoCueInteractions)?.visible()
        } else {
            cueInteractions.root.visible()
            view?.findViewById<View>(R.id.tvNoCueInteractions)?.gone()
        }
    }

    fun getListRecentAssessmentSuccess(list: List<RecentAssessment>?) {
        val items = list.orEmpty()
        recentAssessmentAdapter.setList(items.toMutableList())
        view?.findViewById<View>(R.id.tvNoAssessments)?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    fun getCueSuccess(total: Int) {
        view?.findViewById<TextView>(R.id.tvTotalCues)?.text = getString(R.string.total_cues, total)
    }

    fun getMinuteSuccess(minutes: String) {
        view?.findViewById<TextView>(R.id.tvTotalMinutes)?.text = getString(R.string.total_minutes, minutes)
    }

    companion object {
        @JvmStatic
        fun newInstance() = StudyTrackerFragment()
    }
}
