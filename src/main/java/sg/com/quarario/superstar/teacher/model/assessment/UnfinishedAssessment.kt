package sg.com.quarario.superstar.teacher.model.assessment

/**
 * An assessment the user left before its last question; assessmentId resumes it.
 */
data class UnfinishedAssessment(
        val assessmentId: String?,
        val packageId: String?,
        val level: String?,
        val topicId: String?,
        val difficultyId: String?
)
