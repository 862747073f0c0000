/*
 * Binding adapter that maps true to VISIBLE and false to GONE.
 */
package sg.com.quarario.superstar.teacher.ext

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("setVisibilityGone")
fun View.setVisibilityGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
