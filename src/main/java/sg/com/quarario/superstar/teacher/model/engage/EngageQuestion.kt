/*
 * Bundles student and subject ids with text and image content, each null unless passed.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class EngageQuestion(
        val studentId: Int? = null,
        val subjectId: Int? = null,
        val textContent: String? = null,
        val imageContent: String? = null

)
