/*
 * Id, view, created and content are var, so they can change after construction, while sender and
 * type stay fixed.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class Message(
        var id: Long? = null,
        var view: Boolean? = null,
        val sender: Int? = null,
        var created: String? = null,
        val type: Int? = null,
        var content: String? = null

)
