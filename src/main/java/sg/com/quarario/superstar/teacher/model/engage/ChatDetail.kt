/*
 * Collects the fields of one engagement in a data class where every value is nullable with no
 * default, so callers must check each one before using it.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class ChatDetail(
        val engageId: Int?,
        val total: Int?,
        val accountId: Int?,
        val status: Int?,
        val mentorId: Int?,
        val token: Int?,
        val studentId: Int?,
        val hasImage: Boolean?,
        val startTimeString: String?,
        val mentorName: String?,
        val packageName: String?,
        val messageContent: String?,
        val resultStatus: String?,
        val actionReason: String?,
        val endTimeString: String?,
        val studentName: String?,
        val resultEndTimeString: String?,
        val messageList: List<MessageHistory>?
)
