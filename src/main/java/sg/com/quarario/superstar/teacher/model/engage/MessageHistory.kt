/*
 * Value holder for one stored message; every field may be null.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class MessageHistory(
    val content: String?,
    val createdDateString: String?,
    val senderType: Int?,
    val read: Boolean?,
    val type: Int?
)
