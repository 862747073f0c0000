/*
 * Pairs an id with a name; id must be passed, name defaults to empty.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class Subject(val id: Int?,
                   val name: String? = "")
