/*
 * Holds the summary fields for one past chat, all nullable with no defaults, and start and end
 * times are kept as strings.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class ChatHistory(
        val startTimeString: String?,
        val mentorName: String?,
        val packageName: String?,
        val token: String?,
        val mentorAvatar: String?,
        val resultStatus: String?,
        val engageId: Int?,
        val endTimeString: String?
)
