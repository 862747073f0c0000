/*
 * Value holder for one engage session; all eight fields default to null, so Session() alone is
 * valid.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class Session(
    val engageId: Int? = null,
    val mentorId: Int? = null,
    val addresser: String? = null,
    val recipient: String? = null,
    val time: String? = null,
    val mentorPrefix: String? = null,
    val mentorUsername: String? = null,
    val status: Int? = null
)
