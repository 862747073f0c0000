/*
 * Formats a Date with US-locale 12-hour patterns: a numeric one for chat and one with an
 * abbreviated month name for end-session display.
 */
package sg.com.quarario.superstar.teacher.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toStringByChatFormat(): String {
    val sdf1 = SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US)
    return sdf1.format(this)
}

fun Date.toStringByEndSessionFormat(): String {
    val sdf1 = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US)
    return sdf1.format(this)
}
