/*
 * Shows a one-button notice. show() inflates dialog_notification, writes the title and registers
 * this class as the listener for tvOk, and any click it receives only closes the dialog.
 */
package sg.com.quarario.superstar.teacher.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import java.lang.ref.WeakReference
import sg.com.quarario.superstar.teacher.R

class NotificationDialog(
    context: Context,
    private var title: String? = "",
) : View.OnClickListener {

    private var dialog: Dialog? = null
    private var tvTitle: AppCompatTextView? = null
    private var tvOk: AppCompatTextView? = null
    private val weakReference: WeakReference<Context> = WeakReference(context)

    /**
     * Null or empty input becomes "Error", but a title passed to the constructor is used as given,
     * so the empty default stays empty.
     */
    fun setTitle(title: String?): NotificationDialog {
        this.title = if (title.isNullOrEmpty()) "Error" else title
        return this
    }

    fun show() {
        weakReference.get()?.let {
            dialog = Dialog(it)
            val rootView: View = LayoutInflater.from(weakReference.get()).inflate(R.layout.dialog_notification, null)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setContentView(rootView)
            // The back press can dismiss the dialog, while a touch outside it cannot.
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(false)
            tvTitle = rootView.findViewById(R.id.tvTitle)
            tvOk = rootView.findViewById(R.id.tvOk)
            setView()
            dialog?.show()
        }
    }

    private fun setView() {
        tvTitle?.text = title
        tvOk?.setOnClickListener(this)
    }

    private fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * The clicked view is not checked, because tvOk is the only view registered with this
     * listener.
     */
    override fun onClick(v: View) {
        dismiss()
    }
}
