/*
 * Groups an ended flag that defaults to false with mentor, account, datetime and status fields
 * that default to null.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class EndedEngage(
    val endedEngage: Boolean? = false,
    val mentorName: String? = null,
    val mentorId: Int? = null,
    val accountId: Int? = null,
    val datetime: String? = null,
    val status: Int? = null

)
