package sg.com.quarario.superstar.teacher.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseAdapter
import sg.com.quarario.superstar.teacher.databinding.ItemCueInteractionBinding
import sg.com.quarario.superstar.teacher.ext.changeDateFormat
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentInteraction
import sg.com.quarario.superstar.teacher.widget.seekbar.CustomSeekBar

/**
 * Shows one row per RecentInteraction, with a seek bar splitting the total into correct, wrong and
 * skipped counts.
 */
class RecentCueInteractionAdapter(activity: BaseActivity) :
    BaseAdapter<RecentInteraction, RecentCueInteractionAdapter.CueInteractionViewHolder>(activity) {

    private lateinit var binding: ItemCueInteractionBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CueInteractionViewHolder {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_cue_interaction,
                parent,
                false
            )
        return CueInteractionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CueInteractionViewHolder, position: Int) {
        holder.bind(list[position])
    }


    inner class CueInteractionViewHolder(private val binding: ItemCueInteractionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: RecentInteraction?) {
            binding.cueInteraction = data
            binding.tvDateTime.text = data?.date?.changeDateFormat()
            // A seek bar is only built when total is above zero, so null data or a zero total
            // leaves the row with no bar.
            if ((data?.total ?: 0) > 0) {
                addSeekBar(data)
            }
        }

        private fun addSeekBar(data: RecentInteraction?) {
            val constraintSet = ConstraintSet()
            val viewGroup = binding.root as? ConstraintLayout?
            if (viewGroup != null) {
                val layoutInflater = LayoutInflater.from(itemView.context)
                val v = layoutInflater.inflate(R.layout.layout_custom_seekbar, viewGroup, false)
                val seekbar = v.findViewById<CustomSeekBar?>(R.id.seekBar)
                // Missing counts become 0, so a bar with partial data still shows the counts it
                // has.
                seekbar?.setRightTotal(data?.correct ?: 0)
                seekbar?.setWrongTotal(data?.wrong ?: 0)
                seekbar?.setSkippedTotal(data?.skip ?: 0)
                viewGroup.addView(v)
                // The id has to be set before clone, because ConstraintSet.clone needs an id on
                // every child of the layout.
                v.id = View.generateViewId()
                constraintSet.clone(viewGroup)
                constraintSet.connect(v.id, ConstraintSet.TOP, binding.tvTotal.id, ConstraintSet.TOP)
                constraintSet.connect(
                    v.id,
                    ConstraintSet.BOTTOM,
                    binding.tvTotal.id,
                    ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    v.id,
                    ConstraintSet.START,
                    viewGroup.id,
                    ConstraintSet.START
                )
                // Chaining tvTotal's start to the bar's end puts the two side by side, and the bar
                // takes tvTotal's top and bottom.
                constraintSet.connect(
                    binding.tvTotal.id,
                    ConstraintSet.START,
                    v.id,
                    ConstraintSet.END
                )
                constraintSet.applyTo(viewGroup)

                // The seek bar takes the row's inner width minus the space used by tvTotal
                val vto = viewGroup.viewTreeObserver
                // Widths are still zero until layout runs, so the width is set from a layout
                // callback.
                vto.addOnGlobalLayoutListener {
                    // For example, a 1000px row with 16px padding on each side and a 120px tvTotal
                    // with 8px start padding gives 1000 - 16 - 16 - 120 - 8 = 840.
                    seekbar?.setViewWidth(
                        binding.root.width - binding.root.paddingStart - binding.root.paddingEnd - binding.tvTotal.width - binding.tvTotal.paddingStart
                    )
                }
            }
        }
    }
}
