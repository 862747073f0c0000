package sg.com.quarario.superstar.teacher.model.assessment

/**
 * The typed answers saved for one question.
 */
data class AllAnswer(
        val answers: List<OpenEndedAnswer>?
)
