/*
 * Wraps an optional ChatDetail with a status string, and neither has a default.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class ChatDetailResponse(
    val chatDetail: ChatDetail?,
    val status: String?
)
