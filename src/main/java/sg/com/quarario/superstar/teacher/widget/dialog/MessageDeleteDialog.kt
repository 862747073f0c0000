/*
 * Builds and shows a configurable confirmation dialog with optional title, description, two info
 * lines, a loading animation, a mentor count and one of several button layouts. Constructor flags
 * and the builder setters only store values; show() inflates the layout, looks up every view, then
 * setView applies text, visibility and click listeners in one pass. Every button click goes
 * through onClick, which closes the dialog and then runs the matching stored callback.
 */
package sg.com.quarario.superstar.teacher.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.widget.view.STextView

/**
 * An empty title or description hides that view, while a null one leaves it visible with its text
 * set to null; hasChoose, unfinished and showCancel pick which extra sections and buttons appear.
 */
class MessageDeleteDialog(
    private val context: Context,
    private var title: String? = "",
    private var description: String? = "",
    private var info: String? = "",
    private var mentor: Int = 0,
    private val hasMentor: Boolean = false,
    private val hasLoading: Boolean = false,
    private val hasChoose: Boolean = false,
    private val cancelable: Boolean = true,
    private val unfinished: Boolean = false,
    private val info2: String? = "",
    var showCancel: Boolean = false
) : View.OnClickListener {

    /**
     * show() builds the dialog only while this reference still returns the context; if it has been
     * cleared, show() does nothing.
     */
    private val weakReference = WeakReference(context)
    private var dialog: Dialog? = null
    private var tvTitle: AppCompatTextView? = null
    private var tvDescription: AppCompatTextView? = null
    private var tvInfo: AppCompatTextView? = null
    private var tvInfoLine2: AppCompatTextView? = null
    private var tvYes: STextView? = null
    private var tvNo: STextView? = null
    private var tvClose: STextView? = null
    private var btnCancel: AppCompatButton? = null
    /**
     * The callbacks default to no-op lambdas, so onClick can invoke them without null checks
     * whether or not a setter was called.
     */
    private var clickYes: (() -> Unit) = {}
    private var clickCancel: (() -> Unit) = {}
    private var clickNo: (() -> Unit) = {}
    private var group: Group? = null
    private var imvLoading: AppCompatImageView? = null
    private var tvNumberMentor: AppCompatTextView? = null
    private var lnlMentor: LinearLayout? = null
    private var lnlUnfinish: LinearLayout? = null
    /**
     * When set, this takes precedence over hasChoose: setView hides both the close button and the
     * group, so the user has no button from the layout's yes/no/close set.
     */
    private var isHideAllButton = false
    private var yesLabel: String? = null
    private var closeLabel: String? = null

    fun setClickYes(clickYes: () -> Unit): MessageDeleteDialog {
        this.clickYes = clickYes
        return this
    }

    fun setClickCancel(clickCancel: () -> Unit): MessageDeleteDialog {
        this.clickCancel = clickCancel
        return this
    }

    fun setClickNo(clickNo: () -> Unit): MessageDeleteDialog {
        this.clickNo = clickNo
        return this
    }

    /**
     * A null or empty argument stores "Yes"; if this is never called, setView falls back to "Yes"
     * as well.
     */
    fun setButtonYesText(text: String?): MessageDeleteDialog {
        yesLabel = if (text.isNullOrEmpty()) "Yes" else text
        return this
    }

    fun setButtonCloseText(text: String?): MessageDeleteDialog {
        closeLabel = if (text.isNullOrEmpty()) "Close" else text
        return this
    }

    fun setMentorSize(sizeMentor: Int): MessageDeleteDialog {
        // Writes straight to the view, which exists only once show() has run; before that the
        // field is null and the value is not kept, and setView sets this view from mentor.
        tvNumberMentor?.text = sizeMentor.toString()
        return this
    }

    fun hideAllButton(): MessageDeleteDialog {
        isHideAllButton = true
        return this
    }

    fun show() {
        weakReference.get()?.let {
            dialog = Dialog(it)
            val rootView = LayoutInflater.from(weakReference.get()).inflate(R.layout.dialog_del_message, null)
            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(rootView)
            // A transparent window background lets the inflated layout's own shape and corners
            // show instead of the default dialog frame.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            tvTitle = rootView.findViewById(R.id.tvTitle)
            tvDescription = rootView.findViewById(R.id.tvDescription)
            tvInfo = rootView.findViewById(R.id.tvInfo)
            tvInfoLine2 = rootView.findViewById(R.id.tvInfoLine2)
            tvYes = rootView.findViewById(R.id.tvYes)
            tvNo = rootView.findViewById(R.id.tvNo)
            tvClose = rootView.findViewById(R.id.tvClose)
            btnCancel = rootView.findViewById(R.id.btnCancel)
            group = rootView.findViewById(R.id.group)
            imvLoading = rootView.findViewById(R.id.imvLoading)
            tvNumberMentor = rootView.findViewById(R.id.tvNumberMentor)
            lnlMentor = rootView.findViewById(R.id.lnlMentor)
            lnlUnfinish = rootView.findViewById(R.id.lnlUnfinish)

            val drawable: Drawable? = context.resources?.getDrawable(R.drawable.ic_info_10, context.theme)

            tvInfo?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            setView()
            dialog?.setCancelable(cancelable)
            dialog?.show()
        }
    }

    private fun setView() {
        if (title?.isEmpty() == true) tvTitle?.visibility = View.GONE
        else tvTitle?.text = title

        if (description?.isEmpty() == true) tvDescription?.visibility = View.GONE
        else tvDescription?.text = description

        // A null info also passes this check (null?.isEmpty() != true is true), so the line is
        // shown with null text; only an empty string skips it.
        if (info?.isEmpty() != true) {
            tvInfo?.visibility = View.VISIBLE
            tvInfo?.text = info
        }
        if (info2?.isEmpty() != true) {
            tvInfoLine2?.visibility = View.VISIBLE
            tvInfoLine2?.text = info2
        }

        if (hasLoading) {
            imvLoading?.visibility = View.VISIBLE
            // The same drawable serves as the placeholder; if imvLoading is null, the elvis return
            // ends setView here, skipping the mentor, button and listener setup below.
            Glide.with(context)
                .load(R.drawable.ic_loading_bear)
                .placeholder(R.drawable.ic_loading_bear)
                .into(imvLoading ?: return)
        }
        // The mentor count is written in both branches; only the row's visibility depends on
        // hasMentor.
        if (hasMentor) {
            lnlMentor?.visibility = View.VISIBLE
            tvNumberMentor?.text = mentor.toString()
        } else {
            lnlMentor?.visibility = View.GONE
            tvNumberMentor?.text = mentor.toString()
        }
        if (showCancel)
            btnCancel?.visibility = View.VISIBLE
        else
            btnCancel?.visibility = View.GONE

        // Set nhãn động cho nút yes
        tvYes?.text = yesLabel ?: "Yes"
        tvClose?.text = closeLabel ?: "Close"

        // With hasChoose true, only tvClose is hidden and the group stays; with false, the group
        // is hidden and tvClose stays.
        if (isHideAllButton) {
            tvClose?.visibility = View.GONE
            group?.visibility = View.GONE
        } else {
            setHasChoose(hasChoose)
        }
        setUnfinished(unfinished)
        // All four buttons share this object as listener, and onClick tells them apart by view id.
        tvYes?.setOnClickListener(this)
        tvNo?.setOnClickListener(this)
        tvClose?.setOnClickListener(this)
        btnCancel?.setOnClickListener(this)
    }

    private fun setUnfinished(has: Boolean) {
        if (has) lnlUnfinish?.visibility = View.VISIBLE
        else lnlUnfinish?.visibility = View.GONE
    }

    private fun setHasChoose(has: Boolean) {
        if (has) {
            tvClose?.visibility = View.GONE
        } else {
            group?.visibility = View.GONE
        }
    }

    /**
     * Does nothing when show() never built the dialog or it is already hidden.
     */
    fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog!!.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * Each branch dismisses before invoking its callback, so the dialog is closed when the
     * callback runs; tvClose and tvNo both trigger clickNo, and clicks from any other view id are
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvYes -> {
                dismiss()
                clickYes.invoke()
            }
            R.id.tvClose, R.id.tvNo -> {
                dismiss()
                clickNo.invoke()
            }
            R.id.btnCancel -> {
                dismiss()
                clickCancel.invoke()
            }
            else -> {
            }
        }
    }
}
