package sg.com.quarario.superstar.teacher.model.assessment

/**
 * type: "1" one right choice, "2" open-ended rows, "3" several right choices. difficultyId 1..4.
 */
data class Question(
        val id: String?,
        val type: String?,
        val content: String?,
        val choiceList: List<Choice>?,
        val difficultyId: Int?,
        val multianswerList: List<OpenEndedQuestionDetail>?,
        val explanation: String?,
        var answerCorrect: Boolean?
)
