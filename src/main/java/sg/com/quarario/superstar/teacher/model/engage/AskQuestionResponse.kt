/*
 * Holds the reply to asking a question, and every field defaults to null.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class AskQuestionResponse(
        val credit: Boolean? = null,
        val engageid: Int? = null,
        val status: String? = null
)
