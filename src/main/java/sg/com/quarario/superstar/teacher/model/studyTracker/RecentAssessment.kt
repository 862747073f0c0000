/*
 * Holds one Gson-deserialized assessment result, with main_text mapped to mainText, and builds
 * display strings from its date, time and slash-separated score.
 */
package sg.com.quarario.superstar.teacher.model.studyTracker

import com.google.gson.annotations.SerializedName

data class RecentAssessment(
        var id: Int,
        var score: String,
        val pass: Boolean,
        var created_time_string: String,
        var created_date_string: String,
        var package_name: String,
        var topic_name: String,
        @SerializedName("main_text")
        val mainText: String?) {

    fun getDateTime(): String {
        return "$created_date_string, $created_time_string"
    }

    /**
     * Returns mainText when it is non-null and non-empty, otherwise the raw score.
     */
    fun getTypeScore(): String {
        return if (mainText.isNullOrEmpty())
            this.score
        else
            this.mainText
    }

    /**
     * For 7/10 returns /10; a score without a slash gives an empty string.
     */
    fun getTotalPoint(): String {
        return score.split("/").apply {
            if (size > 1) {
                return "/${last()}"
            }
        }.let { return "" }
    }

    /**
     * Returns the text before the first slash, e.g. 7 for 7/10, or the whole score when it has
     * none.
     */
    fun getPoint(): String {
        return score.split("/").apply {
            if (isNotEmpty()) {
                return first()
            }
        }.let { return "" }
    }
}
