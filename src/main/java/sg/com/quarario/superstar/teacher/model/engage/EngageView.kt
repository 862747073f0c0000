/*
 * Only engageid has no default, so every construction must supply it.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class EngageView(
    val view_status: Int? = 0,
    val engageid: Int?,
    val package_list: List<Subject?> = emptyList(),
    val status: String? = ""
)
