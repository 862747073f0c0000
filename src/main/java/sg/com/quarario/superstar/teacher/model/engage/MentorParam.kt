/*
 * Holds account, mentor and ended-flag fields, all nullable and null unless passed.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class MentorParam(
    val accountId: Int? = null,
    val mentorName: String? = null,
    val mentorId: Int? = null,
    val endedEngage: Boolean? = null

)
