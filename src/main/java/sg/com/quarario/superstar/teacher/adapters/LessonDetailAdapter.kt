/*
 * Lists lessons as numbered rows and forwards row taps to an optional listener. Items live in the
 * base adapter's list and are mirrored in listLesson. add and addAll insert into both lists at the
 * same index, so the two stay aligned by position. bind relies on that alignment when it writes
 * each lesson's position. isSearch, set by the caller before binding, decides whether that
 * position is written back.
 */
package sg.com.quarario.superstar.teacher.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseAdapter
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.model.db.Lesson
import sg.com.quarario.superstar.teacher.widget.view.STextView

class LessonDetailAdapter(mActivity: BaseActivity) : BaseAdapter<Lesson, RecyclerView.ViewHolder>(mActivity) {

    private var listener: BaseListener.OnClickItem<Lesson>? = null
    /**
     * Must stay index-aligned with the base list, since bind indexes it with the same adapter
     * position.
     */
    var listLesson: MutableList<Lesson> = mutableListOf()
    var isSearch = false

    fun setListener(listener: BaseListener.OnClickItem<Lesson>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_subject_lesson, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(position, isSearch)
        }
    }

    override fun getItemCount(): Int {
        // A null base list counts as empty.
        return if (list == null) {
            0
        } else {
            list.size
        }
    }

    override fun add(data: Lesson?) {
        if (data == null) return
        // Inserting at the current count puts the new lesson last in both lists and lets
        // RecyclerView animate just that row.
        val size = itemCount
        super.getList().add(size, data)
        listLesson.add(size, data)
        notifyItemInserted(size)
    }

    override fun addAll(data: MutableList<Lesson>?) {
        if (data == null) return
        val size = itemCount
        // Order incoming lessons by their numbering; a missing numbering counts as 0
        val sorted = data.sortedWith(compareBy<Lesson> {
            val numbering = it.getLessonNumbering()
            if (numbering.isNullOrEmpty()) 0
            else numbering.toInt()
        })
        // Only the incoming batch is sorted, and it goes after the existing rows. Numberings "3",
        // null, "1" are inserted as null, "1", "3", and earlier rows keep their order.
        super.getList().addAll(size, sorted)
        listLesson.addAll(size, sorted)
        notifyItemRangeInserted(size, sorted.size)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        Constant.IMAGE_URL {
        @BindView(R.id.tvNumber)
        lateinit var tvNumber: STextView
        @BindView(R.id.tvTitle)
        lateinit var tvTitle: STextView
        @BindView(R.id.tvDuration)
        lateinit var tvDuration: STextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(position: Int, isSearch: Boolean) {
            // If the base adapter yields no lesson, the row keeps whatever text it held before.
            val lesson = getItem(position) ?: return
            // Outside search, each lesson's position becomes its 1-based row, so row index 4
            // stores "5". During search the stored positions are left alone, though the number
            // shown still follows the row.
            if (!isSearch) {
                listLesson[position].position = (position + 1).toString()
                lesson.position = (position + 1).toString()
            }
            lesson.topic.let {
                tvTitle.text = it
            }
            lesson.totalDurStr.let {
                tvDuration.text = it
            }
            tvNumber.text = (position + 1).toString()

            // The click passes the lesson fetched at bind time, so each rebind refreshes which
            // lesson a tap reports.
            itemView.setOnClickListener {
                listener?.onClickItem(lesson)
            }
        }
    }

}
