package sg.com.quarario.superstar.teacher.ext

import android.widget.Spinner

fun Spinner.hideDropdown() {
    try {
        // Calling the hidden detach callback dismisses an open dropdown popup
        val onDetachedFromWindow =
            Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
        // The method is not public, so access must be enabled before invoking it.
        onDetachedFromWindow.isAccessible = true
        onDetachedFromWindow.invoke(this)
    } catch (e: java.lang.Exception) {
        // Reflection failures are only logged, and the dropdown stays as it was.
        e.printStackTrace()
    }
}
