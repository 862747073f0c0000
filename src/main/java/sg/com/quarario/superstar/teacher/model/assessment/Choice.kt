package sg.com.quarario.superstar.teacher.model.assessment

/**
 * answerInd is "Y" for a right choice.
 */
data class Choice(
        val id: String?,
        val content: String?,
        val answerInd: String?
)
