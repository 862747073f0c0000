/*
 * Pairs a recipient with a status code; both must be passed, though either may be null.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class TypingStatus(val recipient:String?,
                        val status:Int?)
