package sg.com.quarario.superstar.teacher.feature.engage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseAdapter
import sg.com.quarario.superstar.teacher.databinding.ItemChatMentorBinding
import sg.com.quarario.superstar.teacher.databinding.ItemChatStudentBinding
import sg.com.quarario.superstar.teacher.databinding.ItemTypingMentorBinding
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.model.engage.MessageHistory

/**
 * Chat bubbles: senderType 1 is the student (right), any other the mentor (left); type 1 is text,
 * any other an image whose content is its address. While the mentor types, a typing row follows
 * the last message.
 */
class MessageHistoryAdapter(activity: BaseActivity?) :
    BaseAdapter<MessageHistory, RecyclerView.ViewHolder>(activity) {

    private var onClick: (String?) -> Unit = {}
    private var isTyping = false

    fun setOnClick(listener: (String?) -> Unit) {
        onClick = listener
    }

    override fun addAll(data: List<MessageHistory>?) {
        if (data != null) super.addAll(data)
    }

    fun setTyping(typing: Boolean) {
        if (typing == isTyping) return
        isTyping = typing
        if (typing) notifyItemInserted(list.size) else notifyItemRemoved(list.size)
    }

    override fun getItemCount(): Int = list.size + if (isTyping) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position == list.size) TYPING else if (list[position].senderType == 1) STUDENT else MENTOR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            STUDENT -> ItemChatStudentBinding.inflate(inflater, parent, false).let {
                MessageHolder(it, it.tvMessage, it.imvMessage, it.tvDate, it.icSeen)
            }
            MENTOR -> ItemChatMentorBinding.inflate(inflater, parent, false).let {
                MessageHolder(it, it.tvMessage, it.imvMessage, it.tvDate, it.icSeen)
            }
            else -> object : RecyclerView.ViewHolder(ItemTypingMentorBinding.inflate(inflater, parent, false).root) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MessageHolder)?.bind(list[position])
    }

    inner class MessageHolder(
        binding: ViewBinding,
        private val tvMessage: AppCompatTextView,
        private val imvMessage: AppCompatImageView,
        private val tvDate: AppCompatTextView,
        private val icSeen: AppCompatImageButton
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: MessageHistory) {
            tvDate.text = message.createdDateString
            if (message.type == 1) {
                tvMessage.text = message.content
                tvMessage.visible()
                imvMessage.gone()
            } else {
                tvMessage.gone()
                imvMessage.visible()
                Glide.with(imvMessage).load(message.content).into(imvMessage)
                imvMessage.setOnClickListener { onClick(message.content) }
            }
            if (message.senderType == 1 && message.read == true) icSeen.visible() else icSeen.gone()
        }
    }

    companion object {
        private const val STUDENT = 1
        private const val MENTOR = 2
        private const val TYPING = 3
    }
}
