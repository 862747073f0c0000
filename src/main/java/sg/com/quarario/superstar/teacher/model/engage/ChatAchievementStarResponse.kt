/*
 * Pairs a star value with a status string, and both must be passed since neither has a default.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class ChatAchievementStarResponse(
    val star: String?,
    val status: String?
)
