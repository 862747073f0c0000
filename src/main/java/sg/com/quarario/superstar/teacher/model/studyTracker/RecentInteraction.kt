/*
 * Holds interaction counts for a date; every field is nullable.
 */
package sg.com.quarario.superstar.teacher.model.studyTracker

data class RecentInteraction(
        var date: String?,
        var total: Int?,
        var correct: Int?,
        var wrong: Int?,
        var skip: Int?
)
