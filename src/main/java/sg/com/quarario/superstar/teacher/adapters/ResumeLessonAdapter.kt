package sg.com.quarario.superstar.teacher.adapters

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseAdapter
import sg.com.quarario.superstar.teacher.databinding.ItemResumeLessonBinding
import sg.com.quarario.superstar.teacher.listener.BaseListener

/**
 * Rows of partly watched videos: a ResumeLesson as JSON (its fields by name) plus "topic", the
 * lesson's name.
 */
class ResumeLessonAdapter(activity: BaseActivity) : BaseAdapter<JsonObject, ResumeLessonAdapter.ViewHolder>(activity) {

    private var listener: BaseListener.OnClickItem<JsonObject>? = null

    fun setListener(listener: BaseListener.OnClickItem<JsonObject>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemResumeLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = getItem(position) ?: return
        with(holder.binding) {
            tvLessonName.text = row["topic"].asString
            tvPartName.text = row["video"].asJsonObject["title"].asString
            tvTime.text = activity.getString(R.string.resume_stopped_at, DateUtils.formatElapsedTime(row["seekTime"].asLong / 1000))
            tvDuration.text = DateUtils.formatElapsedTime(row["ViewTime"].asLong / 1000)
            root.setOnClickListener { listener?.onClickItem(row) }
        }
    }

    class ViewHolder(val binding: ItemResumeLessonBinding) : RecyclerView.ViewHolder(binding.root)
}
