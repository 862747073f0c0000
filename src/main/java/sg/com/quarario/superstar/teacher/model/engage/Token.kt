/*
 * Wraps one token string, which defaults to empty, so Token() is valid.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class Token(val token: String? = "")
