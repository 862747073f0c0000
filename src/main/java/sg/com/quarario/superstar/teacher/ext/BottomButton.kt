/*
 * Activity extensions that swap a bottom-button layout into a parent container. Setup removes any
 * existing view with id cslBottomParent, inflates the given layout and inserts it at index 0, then
 * passes it to each queued callback. Remove drops that view and requests a relayout.
 */
package sg.com.quarario.superstar.teacher.ext

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import sg.com.quarario.superstar.teacher.R

fun AppCompatActivity.setupBottomButton(
    layoutId: Int?,
    viewParentId: Int?,
    messageQueue: ArrayList<(AppCompatActivity, ViewGroup) -> Unit>?,
) {
    var rootLayoutBottomButton: View? = null

    if (layoutId != null && viewParentId != null) {
        val bottomButtonRoot = findViewById<ViewGroup>(viewParentId)
        bottomButtonRoot.findViewById<View>(R.id.cslBottomParent)
            ?.let { bottomButtonRoot.removeView(it) }
        // attachToRoot is false, so the addView call below decides the insertion position.
        rootLayoutBottomButton = layoutInflater.inflate(
            layoutId,
            bottomButtonRoot,
            false
        )
        bottomButtonRoot.addView(rootLayoutBottomButton, 0)
    }

    // Callers must pass both ids whenever the queue has entries, because this cast needs an
    // inflated view.
    messageQueue?.forEach { it(this, rootLayoutBottomButton as ViewGroup) }
}

fun AppCompatActivity.removeBottomButton(viewParentId: Int?) {
    if (viewParentId != null) {
        val bottomButtonRoot = findViewById<ViewGroup>(viewParentId)
        if (bottomButtonRoot != null) {
            bottomButtonRoot.findViewById<View>(R.id.cslBottomParent)
                ?.let { bottomButtonRoot.removeView(it) }
            bottomButtonRoot.requestLayout()
        }
    }
}
