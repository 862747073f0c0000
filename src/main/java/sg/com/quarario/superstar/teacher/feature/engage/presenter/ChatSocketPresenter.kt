/*
 * Connects the chat screen to a shared Socket.IO connection kept in EngageActivity's companion.
 * Outgoing methods build a JSONObject, or send a plain value, and emit it on that socket. Incoming
 * events go to listener fields, which parse each payload with Gson and pass it to the attached
 * ChatFragment. openSocket must run before events reach this class, and closeSocket removes them
 * again by event name. Every socket call is skipped while currentSocketInstance is null, and
 * getToken is the one request path that does not use the socket.
 */
package sg.com.quarario.superstar.teacher.feature.engage.presenter

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.emitter.Emitter
import java.util.Date
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.ext.toStringByChatFormat
import sg.com.quarario.superstar.teacher.ext.toUnicode
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity.Companion.currentSocketInstance
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatFragment
import sg.com.quarario.superstar.teacher.model.engage.EndedEngage
import sg.com.quarario.superstar.teacher.model.engage.MentorParam
import sg.com.quarario.superstar.teacher.model.engage.Message
import sg.com.quarario.superstar.teacher.model.engage.MessageInChat
import sg.com.quarario.superstar.teacher.model.engage.Session
import sg.com.quarario.superstar.teacher.model.engage.TypingStatus
import sg.com.quarario.superstar.teacher.usecase.engage.TokenUseCase

class ChatSocketPresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<ChatFragment>(context, dataManager) {

    /**
     * Field-injected, so getToken must not run before injection completes, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tokenUseCase: TokenUseCase

    /**
     * postValue lets saveMessage be called from any thread, including a socket listener thread.
     */
    private val onSaveMessageLiveData : MutableLiveData<String> = MutableLiveData()

    /**
     * Runs TokenUseCase on the io scheduler and delivers its result on the main thread; the
     * subscription is kept in requestSubscriptions.
     */
    fun getToken() {
        requestSubscriptions.add(
            tokenUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tokenResponse ->
                    if (tokenResponse.message.contains("Unauthorized")) {
                        // The message is matched by substring and Unauthorized is checked first,
                        // so a message containing both phrases only reaches onUnauthorized; each
                        // return@subscribe keeps onResponseToken from also firing.
                        weakReference.get()?.apply { onUnauthorized() }
                        return@subscribe
                    } else if (tokenResponse.message.contains("Multiple Login Detected")) {
                        weakReference.get()?.apply { onMultipleLogin() }
                        return@subscribe
                    }
                    weakReference.get()?.apply { onResponseToken(tokenResponse.data) }
                }, object : ErrorListener() {
                    override fun error(msg: String) {
                        errorMsg(msg)
                    }

                    override fun onUnauthorized() {
                        weakReference.get()?.apply { onUnauthorized() }
                    }
                })
        )
    }

    /**
     * Registers one listener per server event, 19 in all, and closeSocket turns off the same 19
     * names. The listener fields are property initializers, so they are already set once
     * construction finishes.
     */
    fun openSocket() {
        currentSocketInstance?.on("authenticated", onAuthenticated)
        currentSocketInstance?.on("userDisconnect", userDisconnect)
        currentSocketInstance?.on("mentorOffline", mentorOffline)
        currentSocketInstance?.on("mentorOnline", mentorOnline)
        currentSocketInstance?.on("ended", ended)
        currentSocketInstance?.on("viewed", viewed)
        currentSocketInstance?.on("receiveMessage", receiveMessage)
        currentSocketInstance?.on("reconnect", reconnect)
        currentSocketInstance?.on("disconnect", disconnect)
        currentSocketInstance?.on("endSession", endSession)
        currentSocketInstance?.on("dropSession", dropSession)
        currentSocketInstance?.on("resumeChat", onResumeChat)
        currentSocketInstance?.on("endedEngage", onEndedEngage)
        currentSocketInstance?.on("repeatLogin", onRepeatLogin)
        currentSocketInstance?.on("newChat", onNewChat)
        currentSocketInstance?.on("searchAgain", onSearchAgain)
        currentSocketInstance?.on("errorHandler", onErrorHandler)
        currentSocketInstance?.on("getMessage", onGetMessage)
        currentSocketInstance?.on("receiveTypingStatus", onReceiveTypingStatus)
    }

    /**
     * org.json removes a key when put is given null, so a null recipient or status leaves that key
     * out of the payload instead of sending null.
     */
    fun sendTypingStatus(recipient: String?, status: Int?) {
        val json = JSONObject()
        json.put("recipient", recipient)
        json.put("status", status)
        currentSocketInstance?.emit("sendTypingStatus", json)
    }

    fun authentication(studentId: Int?, sessionId: String?) {
        val json = JSONObject()
        json.put("studentId", studentId)
        json.put("sessionId", sessionId)
        currentSocketInstance?.emit("authentication", json)
    }

    /**
     * The event name includes the question mark. The username joins id, name and a trailing 0, so
     * id 12 and name Bob give "12_Bob_0", while a null name gives "12_null_0". A null name also
     * leaves out studentNameUnicode.
     */
    fun isReconnect(studentId: Int?, engageId: Int?, studentName: String?) {
        val json = JSONObject()
        json.put("studentId", studentId)
        json.put("engageId", engageId)
        json.put("studentUsername", "${studentId}_${studentName}_0")
        json.put("studentNameUnicode", studentName?.toUnicode())
        currentSocketInstance?.emit("isReconnect?", json)
    }

    /**
     * Sends a plain string instead of JSON, such as "7_Ann" for id 7 and name Ann.
     */
    fun checkMentorStatus(mentorId: Int?, mentorName: String?) {
        currentSocketInstance?.emit("checkMentorStatus", "${mentorId}_${mentorName}")
    }

    /**
     * The student ends the session as addresser "student" with a fixed status of 3, stamped with
     * the current time in chat format.
     */
    fun endSession(engageId: Int?, mentorId: Int?, mentorName: String?) {
        val json = JSONObject()
        json.put("engageId", engageId)
        json.put("mentorId", mentorId)
        json.put("addresser", "student")
        json.put("recipient", "${mentorId}_${mentorName}")
        json.put("time", Date().toStringByChatFormat())
        json.put("status", 3)
        currentSocketInstance?.emit("endSession", json)
    }

    /**
     * The engage id is emitted as a raw value, and the listener registered under the same name is
     * onGetMessage.
     */
    fun getMessage(engageId: Int?) {
        currentSocketInstance?.emit("getMessage", engageId)
    }

    /**
     * contentType 1 sends msg as the body. Any other type wraps msg as an img src, so type 2 with
     * "a.png" gives a body of `<img class="chatimage" src="a.png" ...>`. content always carries
     * the raw msg. sender is 1 here, while viewed sends 2.
     */
    fun sendMessage(engageId: Int?, mentorId: Int?, mentorName: String?, contentType: Int, msg: String) {
        val json = JSONObject()
        val msgBody = if (contentType == 1) msg else "<img class=\"chatimage\" src=\"$msg\" style=\"display:inline-block;\">"

        json.put("engageId", engageId)
        json.put("addresser", "student")
        json.put("recipient", "${mentorId}_${mentorName}")
        json.put("sender", 1)
        json.put("type", contentType)
        json.put("body", msgBody)
        json.put("content", msg)
        json.put("time", Date().toStringByChatFormat())
        currentSocketInstance?.emit("sendMessage", json)
    }

    /**
     * Unlike endSession, this is addressed from "system" to the student's username ("12_Bob_0"),
     * with the mentor given separately as mentorPrefix ("7_Ann"); the caller chooses the status.
     */
    fun dropSession(engageId: Int?, mentorId: Int?, mentorName: String?, studentId: Int?, studentName: String?, status: Int) {
        val json = JSONObject()
        json.put("engageId", engageId)
        json.put("addresser", "system")
        json.put("mentorPrefix", "${mentorId}_${mentorName}")
        json.put("recipient", "${studentId}_${studentName}_0")
        json.put("mentorId", mentorId)
        json.put("status", status)
        json.put("time", Date().toStringByChatFormat())
        currentSocketInstance?.emit("dropSession", json)
    }

    /**
     * Marks messages as read for this engage, identifying the mentor with the same id_name prefix
     * that is used elsewhere.
     */
    fun viewed(engageId: Int?, mentorId: Int?, mentorName: String?) {
        val json = JSONObject()
        json.put("engageId", engageId)
        json.put("sender", 2)
        json.put("mentorPrefix", "${mentorId}_${mentorName}")
        currentSocketInstance?.emit("viewed", json)

    }

    fun saveMessage(content: String) {
        onSaveMessageLiveData.postValue(content)
    }

    /**
     * Sends the student in the same "id_name_0" form that isReconnect and dropSession use.
     */
    fun searchAgain(engageId: Int?, studentId: Int?, studentName: String?) {
        val json = JSONObject()
        json.put("engageId", engageId)
        json.put("studentUsername", "${studentId}_${studentName}_0")
        currentSocketInstance?.emit("searchAgain", json)
    }

    /**
     * Socket.IO off(event) drops every listener on that name, including any added elsewhere on the
     * shared socket. The connection itself stays open.
     */
    fun closeSocket() {
        Log.d("EMIT", " closeSocket")
        currentSocketInstance?.off("mentorOnline")
        currentSocketInstance?.off("ended")
        currentSocketInstance?.off("viewed")
        currentSocketInstance?.off("receiveMessage")
        currentSocketInstance?.off("reconnect")
        currentSocketInstance?.off("disconnect")
        currentSocketInstance?.off("endSession")
        currentSocketInstance?.off("mentorOffline")
        currentSocketInstance?.off("userDisconnect")
        currentSocketInstance?.off("dropSession")
        currentSocketInstance?.off("authenticated")
        currentSocketInstance?.off("resumeChat")
        currentSocketInstance?.off("endedEngage")
        currentSocketInstance?.off("repeatLogin")
        currentSocketInstance?.off("newChat")
        currentSocketInstance?.off("searchAgain")
        currentSocketInstance?.off("errorHandler")
        currentSocketInstance?.off("getMessage")
        currentSocketInstance?.off("receiveTypingStatus")
    }

    /**
     * Reconnects the same socket instance, so listeners added by openSocket stay attached across
     * the reset.
     */
    fun resetSocket() {
        currentSocketInstance?.disconnect()
        currentSocketInstance?.connect()
    }

    fun disconnect() {
        currentSocketInstance?.disconnect()
    }

    /**
     * The socket client calls these listeners on its own event thread, and the fragment callbacks
     * run there too. If the view is gone or the weak reference is cleared, the event is dropped.
     */
    private val onAuthenticated = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onAuthenticated()
        }
    }

    /**
     * Expects args[0] to be a JSON string, and any other type throws ClassCastException. Parsing
     * happens before the view check, so it runs even when the view is gone.
     */
    private val onEndedEngage = Emitter.Listener {
        val engageEnded = Gson().fromJson(it[0] as String, EndedEngage::class.java)
        if (isViewExisted()) weakReference.get()?.apply {
            onEndedEngage(engageEnded)
        }
    }

    /**
     * Both arguments are optional. With no args the mentor is null and the list is empty. The
     * second argument is read only when it is a JSONArray, so ["{...}", ["hi","bye"]] gives two
     * offline messages.
     */
    private val onResumeChat = Emitter.Listener {
        var mentorParam: MentorParam? = null
        val offlineMessageList = ArrayList<String>()

        if (it.isNotEmpty()) mentorParam = Gson().fromJson(it[0] as String, MentorParam::class.java)
        if (it.size >= 2) {
            val json = it[1]
            if (json is JSONArray) {
                (0 until json.length()).forEach { i ->
                    offlineMessageList.add(json.getString(i))
                }
            }
        }

        if (isViewExisted()) weakReference.get()?.apply {
            onResumeChat(mentorParam, offlineMessageList)
        }
    }

    private val onRepeatLogin = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onRepeatLogin()
        }
    }

    private val onNewChat = Emitter.Listener {
    }

    /**
     * An empty argument array throws here. A numeric id such as 42 is passed on as "42", and a
     * null element becomes null.
     */
    private val userDisconnect = Emitter.Listener {
        val engageId = it[0]?.toString()
        if (isViewExisted()) weakReference.get()?.apply {
            onUserDisconnect(engageId)
        }
    }

    private val mentorOffline = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onMentorOffline()
        }
    }

    private val mentorOnline = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onMentorOnline()
        }
    }

    private val ended = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onEnded()
        }
    }

    private val viewed = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onViewed()
        }
    }

    /**
     * The JSONObject is turned back into text so that Gson can map it onto MessageInChat.
     */
    private val receiveMessage = Emitter.Listener {
        val message = Gson().fromJson((it[0] as JSONObject).toString(), MessageInChat::class.java)
        if (isViewExisted()) weakReference.get()?.apply {
            onReceiveMessage(message)
        }
    }

    private val reconnect = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onReconnect()
        }
    }

    private val disconnect = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onDisconnect()
        }
    }

    /**
     * Parses the same way as receiveMessage, and dropSession below also maps onto Session.
     */
    private val endSession = Emitter.Listener {
        val session = Gson().fromJson((it[0] as JSONObject).toString(), Session::class.java)
        if (isViewExisted()) weakReference.get()?.apply {
            onEndSession(session)
        }
    }

    private val dropSession = Emitter.Listener {
        val session = Gson().fromJson((it[0] as JSONObject).toString(), Session::class.java)
        if (isViewExisted()) weakReference.get()?.apply {
            onDropSession(session)
        }
    }

    /**
     * args[0] must be a numeric string, so "15" gives 15 and a non-numeric value throws
     * NumberFormatException. The parse happens only after the view check passes.
     */
    private val onSearchAgain = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.apply {
            onSearchAgain((it[0] as String).toInt())
        }
    }

    /**
     * Only logged; nothing is passed on to the view.
     */
    private val onErrorHandler = Emitter.Listener {
        it?.toString()?.let { error -> Log.d("flowTracer", error) }
    }

    /**
     * The content field holds a JSON array encoded as a string, so it is parsed a second time. The
     * TypeToken keeps the Message element type, which erasure would otherwise lose.
     */
    private val onGetMessage = Emitter.Listener {
        val content = (it[0] as JSONObject).getString("content")
        val messageListType = object : TypeToken<List<Message>>() {}.type
        val messageList = Gson().fromJson<List<Message>>(content, messageListType)
        if (isViewExisted()) weakReference.get()?.apply {
            onGetMessageSuccess(messageList)
        }
    }

    /**
     * Parses typing updates the same way as receiveMessage before handing them to the view.
     */
    private val onReceiveTypingStatus = Emitter.Listener {
        val typingStatus = Gson().fromJson((it[0] as JSONObject).toString(), TypingStatus::class.java)
        if (isViewExisted()) weakReference.get()?.apply {
            onReceiveTypingStatus(typingStatus)
        }
    }

    companion object {
        private const val TAG = "flowTracer"
    }
}
