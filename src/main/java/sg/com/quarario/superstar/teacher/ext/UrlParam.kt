package sg.com.quarario.superstar.teacher.ext

/**
 * Plain-call form of String?.addUrlParam, for callers that pass the URL as the first argument.
 */
fun addUrlParam(url: String?, key: String, value: String): String = url.addUrlParam(key, value)
