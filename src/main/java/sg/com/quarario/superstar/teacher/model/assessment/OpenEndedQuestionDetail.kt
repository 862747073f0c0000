package sg.com.quarario.superstar.teacher.model.assessment

/**
 * One row of an open-ended question; correct_answer and correct come back with the saved answer.
 */
data class OpenEndedQuestionDetail(
        val label: String?,
        val myAnswer: String?,
        var correct_answer: String?,
        var correct: Boolean?
)
