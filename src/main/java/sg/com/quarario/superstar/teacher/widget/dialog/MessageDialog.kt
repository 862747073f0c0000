/*
 * Builds and shows a configurable message dialog. The constructor fixes the text and mode flags,
 * and chained setters add click callbacks and button labels. show() inflates dialog_message, finds
 * each view, then calls setView() to apply visibility and text from that state. Labels, callbacks
 * and hideAllButton() must be set before show(), because setView() reads them only then. Each
 * button click dismisses the dialog first and then runs the matching callback.
 */
package sg.com.quarario.superstar.teacher.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
 * Title and description are hidden only when empty, while info and info2 are shown unless empty.
 * hasChoose picks group over the single tvClose button, and showCancel is a public var, so it can
 * still be changed before show().
 */
class MessageDialog(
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
    var showCancel: Boolean = false,
) : View.OnClickListener {

    private var dialog: Dialog? = null
    private var tvTitle: AppCompatTextView? = null
    private var tvDescription: AppCompatTextView? = null
    private var tvInfo: AppCompatTextView? = null
    private var tvInfoLine2: AppCompatTextView? = null
    private var tvYes: STextView? = null
    private var tvNo: STextView? = null
    private var btnCancel: AppCompatButton? = null
    private var tvClose: STextView? = null
    private var group: Group? = null
    private var imvLoading: AppCompatImageView? = null
    /**
     * show() reads the context through this reference and does nothing at all once it has been
     * cleared.
     */
    private val weakReference: WeakReference<Context> = WeakReference(context)
    /**
     * Callbacks start as empty lambdas, so onClick() can invoke them without null checks when no
     * setter was called.
     */
    private var clickYes: () -> Unit = { }
    private var clickCancel: () -> Unit = { }
    private var clickNo: () -> Unit = { }
    private var tvNumberMentor: AppCompatTextView? = null
    private var lnlMentor: LinearLayout? = null
    private var lnlUnfinish: LinearLayout? = null
    /**
     * Null until a setter runs; setView() then falls back to "Yes" and "Close".
     */
    private var yesLabel: String? = null
    private var closeLabel: String? = null
    private var isHideAllButton = false

    fun setClickYes(clickYes: () -> Unit): MessageDialog {
        this.clickYes = clickYes
        return this
    }

    fun setClickCancel(clickCancel: () -> Unit): MessageDialog {
        this.clickCancel = clickCancel
        return this
    }

    fun setClickNo(clickNo: () -> Unit): MessageDialog {
        this.clickNo = clickNo
        return this
    }

    /**
     * Null or empty input becomes "Yes", so a label set here is never blank.
     */
    fun setButtonYesText(yes: String?): MessageDialog {
        this.yesLabel = if (yes.isNullOrEmpty()) "Yes" else yes
        return this
    }

    fun setButtonCloseText(close: String?): MessageDialog {
        this.closeLabel = if (close.isNullOrEmpty()) "Close" else close
        return this
    }

    /**
     * Writes straight to the view, so it only takes effect after show() has found tvNumberMentor;
     * before that the ?. call is skipped and the constructor's mentor value is what setView()
     * shows.
     */
    fun setMentorSize(size: Int): MessageDialog {
        tvNumberMentor?.text = size.toString()
        return this
    }

    /**
     * Takes precedence over hasChoose: setView() then hides both tvClose and group instead of
     * choosing one.
     */
    fun hideAllButton(): MessageDialog {
        this.isHideAllButton = true
        return this
    }

    /**
     * Each call builds a new Dialog and finds every view again, replacing the earlier references.
     */
    fun show() {
        weakReference.get()?.let {
            dialog = Dialog(it)
            val rootView: View =
                LayoutInflater.from(weakReference.get()).inflate(R.layout.dialog_message, null)
            // The no-title feature must be requested before setContentView(), because Android
            // rejects window features once content has been added.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(rootView)
            // A transparent window background leaves only the inflated layout's own background
            // visible.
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
            val drawable = context.resources?.getDrawable(R.drawable.ic_info_10, context.theme)
            tvInfo?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

            // setView() needs the views found above, and it runs before dialog.show(), so the
            // dialog appears already filled in.
            setView()
            dialog?.setCancelable(cancelable)
            dialog?.show()
        }
    }

    private fun setView() {
        // Only an empty (not null) text hides the view
        if (title?.isEmpty() == true) {
            tvTitle?.visibility = View.GONE
        } else {
            tvTitle?.text = title
        }
        if (description?.isEmpty() == true) {
            tvDescription?.visibility = View.GONE
        } else {
            tvDescription?.text = description
        }
        // Unlike title, info is shown whenever it is not empty, including when it is null.
        // null?.isEmpty() gives null, and null != true is true, so the view becomes visible with
        // no text. info2 below follows the same rule.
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
            val builder = Glide.with(context)
                .load(R.drawable.ic_loading_bear)
                .placeholder(R.drawable.ic_loading_bear)
            // If imvLoading was not found, return leaves setView() here, which skips the mentor,
            // button and listener setup below.
            builder.into(imvLoading ?: return)
        }
        if (hasMentor) {
            lnlMentor?.visibility = View.VISIBLE
            // The count is written in both branches, so tvNumberMentor holds mentor even while the
            // row is hidden.
            tvNumberMentor?.text = mentor.toString()
        } else {
            lnlMentor?.visibility = View.GONE
            tvNumberMentor?.text = mentor.toString()
        }
        if (showCancel) {
            btnCancel?.visibility = View.VISIBLE
        } else {
            btnCancel?.visibility = View.GONE
        }
        tvYes?.text = yesLabel ?: "Yes"
        tvClose?.text = closeLabel ?: "Close"
        // Example: hasChoose = true shows group and hides tvClose; hasChoose = false hides group
        // and keeps tvClose; hideAllButton() hides both.
        if (isHideAllButton) {
            tvClose?.visibility = View.GONE
            group?.visibility = View.GONE
        } else {
            setHasChoose(hasChoose)
        }
        setUnfinished(unfinished)
        tvYes?.setOnClickListener(this)
        tvNo?.setOnClickListener(this)
        tvClose?.setOnClickListener(this)
        btnCancel?.setOnClickListener(this)
    }

    private fun setUnfinished(unfinished: Boolean) {
        if (unfinished) {
            lnlUnfinish?.visibility = View.VISIBLE
        } else {
            lnlUnfinish?.visibility = View.GONE
        }
    }

    private fun setHasChoose(hasChoose: Boolean) {
        if (hasChoose) {
            tvClose?.visibility = View.GONE
        } else {
            group?.visibility = View.GONE
        }
    }

    /**
     * The isShowing check makes repeated calls, or a call before show(), do nothing.
     */
    fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * Every branch dismisses before running its callback. tvNo and tvClose both run clickNo, so
     * the callback cannot tell them apart, and clicks on any other id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvYes -> {
                dismiss()
                clickYes.invoke()
            }
            R.id.tvNo,
            R.id.tvClose,
            -> {
                dismiss()
                clickNo()
            }
            R.id.btnCancel -> {
                dismiss()
                clickCancel()
            }
        }
    }
}
