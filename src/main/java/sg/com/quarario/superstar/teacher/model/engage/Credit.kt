/*
 * Holds a credits value as text, which defaults to an empty string.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class Credit(
    val credits: String? = ""
)
