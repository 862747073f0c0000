/*
 * Binds a list of ChatHistory records, held in the BaseAdapter's list, into rows inflated from
 * item_chat_history. onCreateViewHolder inflates each row and stores its context in an adapter
 * field. ViewHolder.bind later reads that context to load the mentor avatar with Glide, so rows
 * must be created before they are bound. RecyclerView always calls these in that order. Row taps
 * are passed to onClick with the record's engageId.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseAdapter
import sg.com.quarario.superstar.teacher.databinding.ItemChatHistoryBinding
import sg.com.quarario.superstar.teacher.ext.addHttp
import sg.com.quarario.superstar.teacher.ext.convertUnicodeToText
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.model.engage.ChatHistory

class ChatHistoryAdapter(activity: BaseActivity?) :
    BaseAdapter<ChatHistory, ChatHistoryAdapter.ViewHolder>(activity) {

    /**
     * Overwritten by every onCreateViewHolder call. ViewHolder.bind uses its own binding property
     * instead, which shadows this field.
     */
    private lateinit var binding: ItemChatHistoryBinding
    /**
     * Set in onCreateViewHolder and read by Glide in bind. Reading it before any row has been
     * created throws, because the property is lateinit.
     */
    private lateinit var context: Context
    /**
     * When this is null, taps on a row do nothing.
     */
    var onClick: ((chatId:Int?) -> Unit)? = null

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding when the list is empty, so list[position] is never read on an empty list.
        if (list.isNotEmpty()) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        binding = ItemChatHistoryBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_chat_history,
                parent,
                false
            )
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemChatHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                with(list[position]) {
                    tvMentorName.text = mentorName?.convertUnicodeToText()
                    tvPackageName.text = packageName?.convertUnicodeToText()
                    // Only the first space becomes a comma, so "Mon 10:00 AM" becomes "Mon, 10:00
                    // AM". A null string leaves the text empty.
                    tvStartDate.text = startTimeString?.replaceFirst(" ", ", ")
                    tvEndDate.text = endTimeString?.replaceFirst(" ", ", ")
                    Glide.with(context)
                        .load(mentorAvatar?.addHttp())
                        .placeholder(R.drawable.default_avatar_chat)
                        .into(imvMentor)

                    // Void and free sessions show the blue token, all others the yellow one
                    if (resultStatus != "void" && resultStatus != "free") {
                        tvTokenYellow.visible()
                        tvTokenBlue.gone()
                    } else {
                        tvTokenYellow.gone()
                        tvTokenBlue.visible()
                    }

                    root.setOnClickListener {
                        // engageId may be null and is passed to the callback unchanged.
                        onClick?.invoke(engageId)
                    }

                    // The star is placed at the end (right) of both token views on every bind. If
                    // activity is null, the drawable is null and no icon is shown.
                    tvTokenYellow.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        activity?.resources?.getDrawable(R.drawable.ic_star_yellow, activity?.theme),
                        null
                    )
                    tvTokenBlue.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        activity?.resources?.getDrawable(R.drawable.ic_star_blue, activity?.theme),
                        null
                    )
                }
            }
        }
    }
}
