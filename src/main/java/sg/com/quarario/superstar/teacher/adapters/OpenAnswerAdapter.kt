package sg.com.quarario.superstar.teacher.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.databinding.ItemOpenAnswerBinding
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.model.assessment.OpenEndedAnswer
import sg.com.quarario.superstar.teacher.model.assessment.OpenEndedQuestionDetail

/**
 * The rows of an open-ended question, one typed answer each. Once marked (hasAnswer) or in review,
 * the rows are read-only and show the right answer.
 */
class OpenAnswerAdapter(
    list: List<OpenEndedQuestionDetail>?,
    private val isReview: Boolean
) : RecyclerView.Adapter<OpenAnswerAdapter.ViewHolder>() {

    private var list: List<OpenEndedQuestionDetail> = list ?: listOf()
    private val typed = HashMap<Int, String>()
    private var onTextChanged: (String, Int) -> Unit = { _, _ -> }
    private var onEmptyChanged: (Boolean) -> Unit = {}

    @JvmField
    var hasAnswer = false

    val listAnswer: List<OpenEndedAnswer>
        get() = list.mapIndexed { i, row -> OpenEndedAnswer(row.label, typed[i] ?: "") }

    fun setHasAnswer(hasAnswer: Boolean) {
        this.hasAnswer = hasAnswer
    }

    /**
     * Rows carrying the marking (correct_answer, correct) replace the shown ones.
     */
    fun updateListItem(list: List<OpenEndedQuestionDetail>?) {
        list?.let { this.list = it }
    }

    fun setTextChangedListener(listener: (String, Int) -> Unit) {
        onTextChanged = listener
    }

    /**
     * The listener hears whether any row is still blank.
     */
    fun setTextChangedListener(listener: (Boolean) -> Unit) {
        onEmptyChanged = listener
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemOpenAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = list[position]
        val marked = isReview || hasAnswer
        holder.binding.data = if (marked || typed[position] == null) row else row.copy(myAnswer = typed[position])
        holder.binding.executePendingBindings()
        holder.binding.edtAnswer.isEnabled = !marked
        val tvCorrect = holder.binding.tvCorrect
        if (marked && row.correct_answer != null) {
            tvCorrect.text = row.correct_answer
            tvCorrect.setTextColor(ContextCompat.getColor(tvCorrect.context, if (row.correct == true) R.color.green else R.color.red_wrong_answer))
            tvCorrect.visible()
        } else {
            tvCorrect.gone()
        }
    }

    inner class ViewHolder(val binding: ItemOpenAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.edtAnswer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION || !binding.edtAnswer.isEnabled) return
                    typed[position] = s.toString()
                    onTextChanged(s.toString(), position)
                    onEmptyChanged(listAnswer.any { it.answer.isNullOrBlank() })
                }
            })
        }
    }
}
