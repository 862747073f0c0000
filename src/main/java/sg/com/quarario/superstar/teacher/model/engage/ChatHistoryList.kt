/*
 * Wraps a nullable list of chat history entries in one data holder.
 */
package sg.com.quarario.superstar.teacher.model.engage

data class ChatHistoryList(
        val chatHistoryMobileList: List<ChatHistory>?
)
