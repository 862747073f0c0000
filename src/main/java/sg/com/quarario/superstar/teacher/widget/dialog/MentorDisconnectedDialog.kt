/*
 * Shows a non-cancelable popup about a mentor disconnect, with a bear image loaded through Glide,
 * a countdown line and a tvGottenAnswer button. setTime turns a millisecond total into a minute
 * phrase. That phrase is stored for show to apply, and it is also written straight into the
 * description if the view is already bound, so setTime works before or after show. setClick stores
 * the callback that the button runs before closing the dialog, and returns the dialog for
 * chaining.
 */
package sg.com.quarario.superstar.teacher.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import sg.com.quarario.superstar.teacher.R

class MentorDisconnectedDialog(private val context: Context) {

    private val weakReference = WeakReference(context)
    private var dialog: Dialog? = null
    private var imvLoading: AppCompatImageView? = null
    private var tvDescription: AppCompatTextView? = null
    private var tvGottenAnswer: AppCompatTextView? = null

    /**
     * Holds the phrase built by setTime, so a countdown set before show survives until the view
     * exists.
     */
    private var sMinutes: String = ""
    private var mins: Long = 0L

    /**
     * Defaults to a no-op, so tapping the button without setClick just dismisses.
     */
    private var onClick: () -> Unit = {}

    fun show() {
        weakReference.get()?.let {
            dialog = Dialog(it)
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_mentor_disconnected, null)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(view)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //main layout
            tvDescription = view.findViewById(R.id.tvDescription)
            imvLoading = view.findViewById(R.id.imvLoading)
            tvGottenAnswer = view.findViewById(R.id.tvGottenAnswer)
            // Skipped until setTime has filled sMinutes, which leaves the layout's own description
            // text in place.
            if (sMinutes.isNotEmpty()) {
                tvDescription?.text = it.getString(R.string.countdown_disconnected, sMinutes)
            }

            setView()
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }

    private fun setView() {
        val requestBuilder = Glide.with(context)
            .load(R.drawable.ic_loading_bear)
            .placeholder(R.drawable.ic_loading_bear)
        // the click listener is only attached once the loading image view is present
        imvLoading?.let { imageView ->
            requestBuilder.into(imageView)

            // onClick runs before dismiss, so the callback still sees the dialog showing.
            tvGottenAnswer?.setOnClickListener {
                onClick()
                dismiss()
            }
        }
    }

    fun setTime(total: Long) {
        // Integer division truncates, then one is added. For example, 90000 ms gives 1 + 1 = 2 ("2
        // minutes"), 59999 ms gives 0 + 1 = 1 ("1 minute"), and exactly 60000 ms also gives 2.
        mins = total.div(1000).div(60) + 1
        sMinutes = "$mins ${if (mins == 1L) "minute" else "minutes"}"
        // Before show the view is still null, so this line does nothing and show applies sMinutes
        // later.
        tvDescription?.text = context.getString(R.string.countdown_disconnected, sMinutes)
    }

    fun setClick(onClick: () -> Unit): MentorDisconnectedDialog {
        this.onClick = onClick
        return this
    }

    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    /**
     * Returns false until show has created a dialog.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }
}
