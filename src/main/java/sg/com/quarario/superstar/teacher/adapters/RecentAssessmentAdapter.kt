package sg.com.quarario.superstar.teacher.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseAdapter
import sg.com.quarario.superstar.teacher.databinding.ItemRecentAssessmentBinding
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentAssessment

/**
 * One row per RecentAssessment: score (or the assessment's own text), pass state, package, topic
 * and date.
 */
class RecentAssessmentAdapter(activity: BaseActivity) :
    BaseAdapter<RecentAssessment, RecentAssessmentAdapter.RecentAssessmentViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentAssessmentViewHolder {
        val binding: ItemRecentAssessmentBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_recent_assessment, parent, false)
        return RecentAssessmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecentAssessmentViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    class RecentAssessmentViewHolder(private val binding: ItemRecentAssessmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: RecentAssessment) {
            val context = binding.root.context
            binding.tvPoint.text = if (data.mainText.isNullOrEmpty()) data.getPoint() else data.getTypeScore()
            binding.tvTotalPoint.text = if (data.mainText.isNullOrEmpty()) data.getTotalPoint() else ""
            binding.tvTitlePass.text = context.getString(if (data.pass) R.string.assessment_passed else R.string.assessment_failed)
            binding.tvTitlePass.setTextColor(ContextCompat.getColor(context, if (data.pass) R.color.green else R.color.red))
            binding.tvAssessmentTitle.text = data.package_name
            binding.tvAssessmentContent.text = data.topic_name
            binding.tvAssessmentDateTime.text = data.getDateTime()
        }
    }
}
