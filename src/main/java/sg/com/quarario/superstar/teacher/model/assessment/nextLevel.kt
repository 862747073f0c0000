package sg.com.quarario.superstar.teacher.model.assessment

/**
 * What to play after a passed practise: the same title, level and topic at the next difficulty.
 */
class nextLevel(val packageId: String?, val level: String?, val topicId: String?, difficultyId: String?) {
    val difficultyId: String? = difficultyId?.toIntOrNull()?.plus(1)?.toString()
}
