/*
 * Shows a non-cancelable, title-less popup with a transparent window background, a bear image
 * loaded through Glide, and optional title and message texts. show inflates dialog_loading into a
 * fresh Dialog, binds its three views, then calls setView to fill them. dismiss and isShowing act
 * on whichever Dialog the latest show created. Nothing appears if the context held by the weak
 * reference has been cleared.
 */
package sg.com.quarario.superstar.teacher.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import sg.com.quarario.superstar.teacher.R

class LoadingDialog(
    private val context: Context,
    private val title: String? = null,
    private val msg: String? = null,
) {

    private val weakReference = WeakReference(context)
    /**
     * Stays null until show runs, so dismiss does nothing and isShowing reports false before then.
     */
    private var dialog: Dialog? = null
    private var imvLoading: AppCompatImageView? = null
    private var tvDescription: AppCompatTextView? = null
    private var tvTitle: AppCompatTextView? = null

    /**
     * Each call builds a new Dialog and overwrites the field, so dismiss only closes the newest
     * one.
     */
    fun show() {
        weakReference.get()?.let {
            dialog = Dialog(it)
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_loading, null)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(view)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //main layout
            tvDescription = view.findViewById(R.id.tvDescription)
            tvTitle = view.findViewById(R.id.tvTitle)
            imvLoading = view.findViewById(R.id.imvLoading)
            // Must come after the findViewById calls, since setView reads the bound views.
            setView()
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }

    private fun setView() {
        val requestBuilder = Glide.with(context)
            .load(R.drawable.ic_loading_bear)
            .placeholder(R.drawable.ic_loading_bear)
        // texts are only applied once the loading image view is present
        imvLoading?.let { imageView ->
            requestBuilder.into(imageView)
            msg?.let {
                tvDescription?.text = it
            } ?: run {
                // A null msg hides the description view entirely rather than leaving it blank.
                tvDescription?.visibility = View.GONE
            }

            title?.let {
                tvTitle?.text = it
            } ?: run {
                tvTitle?.visibility = View.GONE
            }
        }
    }

    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    /**
     * Gives false, not null, when show has not created a dialog yet.
     */
    fun isShowing(): Boolean? {
        return dialog?.isShowing ?: false
    }
}
