/*
 * String extensions that convert date text between fixed US-locale patterns, validate optional
 * phone and email fields, round-trip text through backslash-u escapes, build a JPEG data URI from
 * a photo path, strip or decode simple HTML, hash with SHA-512 and adjust URLs. Each date helper
 * parses with one pattern and formats with another.
 */
package sg.com.quarario.superstar.teacher.ext

import android.content.Context
import android.net.Uri
import android.text.Html
import android.util.Base64
import android.util.Patterns
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import sg.com.quarario.superstar.teacher.util.ImageUtil

fun String?.changeDateFormat(): String {

    val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val sdf2 = SimpleDateFormat("EEEE, d MMM yyyy", Locale.US)
    val date = this
    // Null or empty input returns an empty string. A non-empty string that does not match the
    // parse pattern throws ParseException from parse.
    if (date != null && date.isNotEmpty()) {
        val date1 = sdf1.parse(date)
        return sdf2.format(date1)
    }
    return ""
}

@Throws(ParseException::class)
fun String?.toStringByChatFormat(): String {
    // The parse pattern expects a literal ".0" after the seconds field.
    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.0", Locale.US)
    val sdf2 = SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US)
    val date = this
    if (date != null && date.isNotEmpty()) {
        val date1 = sdf1.parse(date)
        return sdf2.format(date1)
    }
    return ""
}

@Throws(ParseException::class)
fun String?.toStringByEndSessionFormat(): String {
    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.0", Locale.US)
    val sdf2 = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US)
    val date = this
    if (date != null && date.isNotEmpty()) {
        val date1 = sdf1.parse(date)
        return sdf2.format(date1)
    }
    return ""
}

@Throws(ParseException::class)
fun String?.fromChatFormatToEndSessionFormat(): String {
    val sdf1 = SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US)
    val sdf2 = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US)
    val date = this
    if (date != null && date.isNotEmpty()) {
        val date1 = sdf1.parse(date)
        return sdf2.format(date1)
    }
    return ""
}

fun String.isValidPhone(): Boolean {
    // Blank input counts as valid, so these checks reject only non-empty malformed values.
    return if (this.trim().isEmpty()) {
        true
    } else Patterns.PHONE.matcher(this.trim()).matches()
}

fun String.isValidEmail(): Boolean {
    return if (this.trim().isEmpty()) {
        true
    } else Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()
}

fun String.convertUnicodeToText(): String {
    val str = this.split(" ")[0].replace("\\", "")
    val split = str.split(Regex("u")).dropLastWhile { it.isEmpty() }.toTypedArray()
    val sb = StringBuilder()
    // The loop starts at 1 to skip the empty piece before the first u.
    for (i in 1 until split.size) {
        val hexval = split[i].toInt(16)
        sb.append(hexval.toChar())
    }
    return sb.toString()
}

fun String.toUnicode(): String {
    val builder = StringBuilder()
    for (c in this) {
        // Setting bit 16 and dropping the leading digit pads the code to four hex digits
        val index = c.code.or(0x10000).toString(16).substring(1)
        builder.append("\\u$index")
    }
    return builder.toString()
}

fun String.convertPhotoPathToBase64(context: Context): String {
    val byteArray = ImageUtil.compressImageInto1MB(context, this)
    val encodedString = Base64.encodeToString(byteArray, Base64.NO_WRAP)

    // NO_WRAP keeps the Base64 on a single line inside the data URI.
    return "data:image/jpeg;base64,$encodedString"
}

fun String.convertHtmlToText(): String {
    // Order matters here: the empty-line div pair must become one newline before bare div tags are
    // stripped.
    return this
        .replace("<div><br></div>", "\n")
        .replace("<div>", "")
        .replace("</div>", "")
        .replace("&nbsp;", " ")
        .replace("<br>", "\n")
        .replace("&amp;", "&")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
}

fun String?.htmlDecode(): String {
    if (this==null) {
        return ""
    }
    // Each line is decoded on its own because Html.fromHtml treats plain newlines as whitespace.
    // Splitting always gives at least one piece, so reduce has input to rejoin.
    val split = this.split("\n")
    return split.map { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString() }
        .reduce { acc, s -> acc + "\n" + s }
}

fun String.hashBySHA512(): String = MessageDigest
    .getInstance("SHA-512")
    .digest(this.toByteArray())
    .fold("", { str, it -> str + "%02x".format(it)})

fun String.addHttp(): String {
    return if (this.contains("http")) {
        this
    } else {
        "https://$this"
    }
}

fun String?.addUrlParam(key: String, value: String): String {
    // Uri.Builder encodes the key and value and keeps any existing query parameters.
    return Uri.parse(this)
        .buildUpon()
        .appendQueryParameter(key, value)
        .build()
        .toString()
}
