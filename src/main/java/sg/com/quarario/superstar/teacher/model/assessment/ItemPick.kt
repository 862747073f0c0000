package sg.com.quarario.superstar.teacher.model.assessment

/**
 * One entry of an assessment form list (title, level, topic or difficulty).
 */
data class ItemPick(
        val id: String?,
        val name: String?
)
