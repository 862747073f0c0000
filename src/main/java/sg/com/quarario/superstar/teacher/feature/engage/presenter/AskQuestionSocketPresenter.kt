/*
 * Links the socket held in EngageActivity.currentSocketInstance with an AskQuestionFragment while
 * a student asks a question. Outgoing methods build JSONObject payloads and emit them. Listeners
 * registered by openSocket parse incoming payloads with Gson or org.json and pass them to the
 * fragment when isViewExisted() holds. Emitters and listeners both update authentication,
 * searchStatus and the two disconnect flags, so onDisconnect can tell which phase a drop
 * interrupted. Every call does nothing while currentSocketInstance is null.
 */
package sg.com.quarario.superstar.teacher.feature.engage.presenter

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.socket.emitter.Emitter

import java.text.SimpleDateFormat

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.ext.toUnicode
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity.Companion.currentSocketInstance
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment
import sg.com.quarario.superstar.teacher.model.engage.MentorParam
import sg.com.quarario.superstar.teacher.model.engage.Message
import sg.com.quarario.superstar.teacher.model.engage.Session

class AskQuestionSocketPresenter @Inject constructor(context: Context, dataManager: DataManager)
    : BasePresenter<AskQuestionFragment>(context, dataManager), Constant {

    companion object {
        private const val TAG = "flowTracer"
    }

    /**
     * Moving to AUTHENTICATED matters because onDisconnect warns the view of an interrupted login
     * only while the state is still AUTHENTICATING.
     */
    private val onAuthenticated = Emitter.Listener {
        authentication = AUTHENTICATION.AUTHENTICATED
        if (isViewExisted()) weakReference.get()?.onAuthenticated()
    }

    private val onMentorOffline = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.onMentorOffline()
    }

    private val onUserDisconnect = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.onUserDisconnect()
    }

    private val onEndedEngage = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.onEndedEngage()
    }

    private val onResumeChat = Emitter.Listener { args ->
        val listManItems = ArrayList<String>()
        // An empty args array gives a null MentorParam instead of an exception; otherwise the
        // first argument must be a JSON string.
        val resumeEngageParam =
                if (args.isEmpty()) null
                else Gson().fromJson(args[0] as String, MentorParam::class.java)

        // The item list is optional: without a second argument that is a JSONArray, the view gets
        // an empty list.
        if (args.size >= 2 && args[1] is JSONArray) {
            val jsonArr = args[1] as JSONArray
            for (i in 0 until jsonArr.length()) {
                listManItems.add(jsonArr.getString(i))
            }
        }
        if (isViewExisted()) weakReference.get()?.onResumeChat(resumeEngageParam, listManItems)
    }

    /**
     * Both stay null until onDisconnect sets one of them to true; within this class only
     * setAllNull clears them again.
     */
    var isDisconnectBeforeFoundMentor : Boolean? = null
    var isDisconnectAfterFoundMentor : Boolean? = null
    private val onRepeatLogin = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.onRepeatLogin()
    }

    private val onNewChat = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.onNewChat()
    }

    /**
     * Set to SEARCHING by searchMentor and to ACCEPTED or CANCELLED by the listeners below;
     * onDisconnect reads it to choose which disconnect flag to raise.
     */
    var searchStatus : SEARCH_MENTOR_STATUS? = null
    private val onFoundMentor = Emitter.Listener { args ->
        searchStatus = SEARCH_MENTOR_STATUS.ACCEPTED
        // The mentor arrives as a JSON string in the first argument and is mapped onto
        // MentorParam.
        val mentorData = Gson().fromJson(args[0] as String, MentorParam::class.java)
        if (isViewExisted()) weakReference.get()?.onFoundMentor(mentorData)
    }

    private val onMentorSize = Emitter.Listener { args ->
        val mentorSize = args?.get(0) as? Int ?: 0  // if args nullable, result = 0
        if (isViewExisted()) weakReference.get()?.onMentorSize(mentorSize)
    }

    private val onCancelSuccess =  Emitter.Listener {
        // With CANCELLED, a later onDisconnect raises neither disconnect flag.
        searchStatus = SEARCH_MENTOR_STATUS.CANCELLED
        if (isViewExisted()) weakReference.get()?.onCancelSearchSuccess()
    }

    private val onAlreadyAccepted = Emitter.Listener {
        // This is the same status as onFoundMentor, so a later drop counts as happening after a
        // mentor was found.
        searchStatus = SEARCH_MENTOR_STATUS.ACCEPTED
        if (isViewExisted()) weakReference.get()?.onAlreadyAccepted()
    }

    private val onLogin = Emitter.Listener { args ->
        val listManItems = ArrayList<String>()
        // The first argument is read unconditionally; anything other than a JSONArray yields an
        // empty list, and each entry is read with getString.
        if (args[0] is JSONArray) {
            val lstJson = args[0] as JSONArray
            for (i in 0 until lstJson.length()) {
                listManItems.add(lstJson.getString(i))
            }
        }
        if (isViewExisted()) weakReference.get()?.onLogin(listManItems)
    }

    private val onGetMessage = Emitter.Listener { args ->
        val json = (args[0] as JSONObject).getString("content")
        // The reply holds the messages as a JSON string under "content". The TypeToken carries
        // List<Message> because the list's element type is erased at runtime.
        val type = object : TypeToken<List<Message>>() {}.type
        val listDBMessages = Gson().fromJson<List<Message>>(json, type)
        var lastCreatedTime = 0L
        if(!listDBMessages.isNullOrEmpty()) {
            try {
                // Only the first message's created time is used, parsed with a one-digit
                // fractional-second pattern; for a null or empty list, or a parse failure, the
                // view receives 0.
                lastCreatedTime =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S")
                                .parse(listDBMessages[0].created).time
            }catch(e : Exception) {}
        }
        if (isViewExisted()) weakReference.get()?.onGetMessageSuccess(listDBMessages, lastCreatedTime)
    }

    private val onReconnect = Emitter.Listener {
        if (isViewExisted()) weakReference.get()?.onReconnect()
    }

    var authentication: AUTHENTICATION? = null

    /**
     * Remembers whether the connection dropped while searching or after a mentor was found.
     * */
    private val onDisconnect = Emitter.Listener {
        // This check must come before the reset below: a drop while the authentication emit is
        // pending calls onAuthenticating, and then the state falls to UNAUTHENTICATED either way.
        if(authentication == AUTHENTICATION.AUTHENTICATING) {
            if (isViewExisted()) weakReference.get()?.onAuthenticating()
        }
        authentication = AUTHENTICATION.UNAUTHENTICATED
        // For example, searchMentor followed by a drop sets isDisconnectBeforeFoundMentor to true,
        // and foundMentor followed by a drop sets isDisconnectAfterFoundMentor to true; null or
        // CANCELLED set nothing.
        when(searchStatus) {
            SEARCH_MENTOR_STATUS.SEARCHING -> { isDisconnectBeforeFoundMentor = true }
            SEARCH_MENTOR_STATUS.ACCEPTED -> { isDisconnectAfterFoundMentor = true }
            else -> {}
        }

        if (isViewExisted())
            weakReference.get()?.onDisconnect()
    }



    private val onEndSession = Emitter.Listener { args ->
        val data = Gson().fromJson((args[0] as JSONObject).toString(), Session::class.java)
        if (isViewExisted()) weakReference.get()?.onEndSession(data)
    }

    private val onDropSession = Emitter.Listener { args ->
        val data = Gson().fromJson((args[0] as JSONObject).toString(), Session::class.java)
        if (isViewExisted()) weakReference.get()?.onDropSession(data)
    }

    private val onErrorHandler = Emitter.Listener {  }


    fun connect() {
        currentSocketInstance?.connect()
    }

    /**
     * Each listener is a single field instance, so calling openSocket twice without closeSocket
     * registers it twice for the same event.
     */
    fun openSocket() {
        currentSocketInstance?.on("resumeChat", onResumeChat)

        currentSocketInstance?.on("endedEngage", onEndedEngage)
        currentSocketInstance?.on("repeatLogin", onRepeatLogin)

        currentSocketInstance?.on("newChat", onNewChat)

        currentSocketInstance?.on("foundMentor", onFoundMentor)
        currentSocketInstance?.on("mentorSize", onMentorSize)
        currentSocketInstance?.on("cancelSuccess", onCancelSuccess)
        currentSocketInstance?.on("alreadyAccepted", onAlreadyAccepted)

        currentSocketInstance?.on("login", onLogin)

        currentSocketInstance?.on("getMessage", onGetMessage)
        currentSocketInstance?.on("mentorOffline", onMentorOffline)

        currentSocketInstance?.on("userDisconnect", onUserDisconnect)

        currentSocketInstance?.on("authenticated", onAuthenticated)

        //engage
        currentSocketInstance?.on("endSession", onEndSession)
        currentSocketInstance?.on("dropSession", onDropSession)

        //keep live
        currentSocketInstance?.on("reconnect", onReconnect)
        currentSocketInstance?.on("disconnect", onDisconnect)
        currentSocketInstance?.on("errorHandler", onErrorHandler)
    }


    /**
     * AUTHENTICATING is set before the emit so onDisconnect can spot a drop during login; the
     * server's reply arrives on the authenticated listener.
     */
    fun authentication(studentId: Int?, sessionId: String?) {
        authentication = AUTHENTICATION.AUTHENTICATING
        val json = JSONObject()
        json.put("studentId", studentId)
        json.put("sessionId", sessionId)
        currentSocketInstance?.emit("authentication", json)
    }

    fun isReconnect(
            studentId: Int?,
            engageId: Int?,
            studentName: String?) {
        val json = JSONObject()
        json.put("studentId", studentId)
        json.put("engageId", engageId)
        // The username format is id_name_0; for example, studentId 12 and name Ann give 12_Ann_0.
        // The name is also sent after the toUnicode extension converts it.
        json.put("studentUsername", "${studentId}_${studentName}_0")
        json.put("studentNameUnicode", studentName?.toUnicode())
        currentSocketInstance?.emit("isReconnect?", json)
    }

    fun searchMentor(
            studentId: Int?,
            engageId: Int?,
            studentName: String?) {
        // Unlike isReconnect, this sends no studentNameUnicode. The SEARCHING status lets a drop
        // before foundMentor set isDisconnectBeforeFoundMentor.
        searchStatus = SEARCH_MENTOR_STATUS.SEARCHING
        val json = JSONObject()
        json.put("studentId", studentId)
        json.put("engageId", engageId)
        json.put("studentUsername", "${studentId}_${studentName}_0")
        currentSocketInstance?.emit("searchMentor", json)
    }

    fun initEngage(data: MentorParam?) {
        val json = JSONObject()
        // Fields come from a MentorParam such as the ones foundMentor or resumeChat deliver; the
        // mentor id goes out under the key mentId.
        json.put("mentId", data?.mentorId)
        json.put("mentorName", data?.mentorName?.toUnicode())
        json.put("accountId", data?.accountId)

        currentSocketInstance?.emit("initEngage", json)
    }


    fun cancelSearch(
            engageId: Int?,
            isTimeOut: Boolean) {
        val json = JSONObject()
        json.put("engageId", engageId)
        // The result arrives on cancelSuccess, which sets searchStatus to CANCELLED; the key is
        // spelled isTimeout.
        json.put("isTimeout", isTimeOut)
        currentSocketInstance?.emit("cancelSearch", json)
    }

    fun getMessage(engageId: Int?) {
        // engageId is sent as a bare value, not inside a JSONObject; the messages come back
        // through onGetMessage.
        currentSocketInstance?.emit("getMessage", engageId)
    }

    /**
     * off(event) removes every listener under that name, including any registered elsewhere. It
     * covers the same eighteen events that openSocket registers.
     */
    fun closeSocket() {
        currentSocketInstance?.off("endedEngage")
        currentSocketInstance?.off("endSession")
        currentSocketInstance?.off("dropSession")
        currentSocketInstance?.off("resumeChat")
        currentSocketInstance?.off("repeatLogin")
        currentSocketInstance?.off("newChat")
        currentSocketInstance?.off("foundMentor")
        currentSocketInstance?.off("mentorSize")
        currentSocketInstance?.off("cancelSuccess")
        currentSocketInstance?.off("alreadyAccepted")
        currentSocketInstance?.off("login")
        currentSocketInstance?.off("getMessage")
        currentSocketInstance?.off("mentorOffline")
        currentSocketInstance?.off("userDisconnect")
        currentSocketInstance?.off("authenticated")
        currentSocketInstance?.off("reconnect")
        currentSocketInstance?.off("disconnect")
        currentSocketInstance?.off("errorHandler")
    }


    private fun disconnect() { currentSocketInstance?.disconnect() }

    /**
     * Disconnecting first means connect restarts the same socket instance instead of being called
     * on an open one.
     */
    fun resetSocket() {
        disconnect()
        connect()
    }

    /**
     * Clears all session state so a later onDisconnect does not act on a stale searchStatus or
     * authentication value.
     */
    fun setAllNull() {
        isDisconnectBeforeFoundMentor = null
        isDisconnectAfterFoundMentor = null
        authentication = null
        searchStatus = null
    }
}
