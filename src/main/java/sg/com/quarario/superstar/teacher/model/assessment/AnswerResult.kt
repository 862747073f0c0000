package sg.com.quarario.superstar.teacher.model.assessment

/**
 * Reply to a saved answer: the progress after it and whether it was right.
 */
data class AnswerResult(
        val showProgressPercent: Boolean,
        val correctQuestionCount: Int?,
        val incorrectQuestionCount: Int?,
        val progressPercent: Int?,
        val questionNo: Int?,
        val showAnswer: Boolean,
        val explanation: String?,
        val quizEnded: Boolean?,
        val answerCorrect: Boolean,
        val multiAnswerArr: List<OpenEndedQuestionDetail>?
)
