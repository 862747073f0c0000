package sg.com.quarario.superstar.teacher.model.assessment

/**
 * The answer typed into one open-ended row.
 */
data class OpenEndedAnswer(
        val label: String?,
        val answer: String?
)
