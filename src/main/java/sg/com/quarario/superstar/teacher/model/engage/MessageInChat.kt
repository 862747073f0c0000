/*
 * Value holder for one chat message; every field defaults to null, so callers pass only the named
 * arguments they need.
 */
package sg.com.quarario.superstar.teacher.model.engage

/**
 * Data class equality and copy cover all ten fields.
 */
data class MessageInChat(val engageId: Int? = null,
                         val addresser: String? = null,
                         val recipient: String? = null,
                         val sender: Int? = null,
                         val type: Int? = null,
                         val body: String? = null,
                         val content: String? = null,
                         val time: String? = null,
                         val mentorPrefix: String? = null,
                         val mentorUsername: String? = null)
