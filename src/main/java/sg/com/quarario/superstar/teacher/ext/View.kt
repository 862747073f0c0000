/*
 * Small extension helpers for a View's visibility and enabled state, plus an animated ProgressBar
 * update.
 */
package sg.com.quarario.superstar.teacher.ext

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ProgressBar

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun ProgressBar.smoothProgress(percent: Int) {
    // Animates the progress property from its current value to percent over 300 ms.
    ObjectAnimator.ofInt(this, "progress", progress, percent).setDuration(300).start()
}
