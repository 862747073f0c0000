package sg.com.quarario.superstar.teacher.feature.engage.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import java.util.Date
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentEngageChatBinding
import sg.com.quarario.superstar.teacher.ext.convertPhotoPathToBase64
import sg.com.quarario.superstar.teacher.ext.fromChatFormatToEndSessionFormat
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.toStringByChatFormat
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatSocketPresenter
import sg.com.quarario.superstar.teacher.feature.engage.view.adapter.MessageHistoryAdapter
import sg.com.quarario.superstar.teacher.model.engage.EndedEngage
import sg.com.quarario.superstar.teacher.model.engage.MentorParam
import sg.com.quarario.superstar.teacher.model.engage.Message
import sg.com.quarario.superstar.teacher.model.engage.MessageHistory
import sg.com.quarario.superstar.teacher.model.engage.MessageInChat
import sg.com.quarario.superstar.teacher.model.engage.Session
import sg.com.quarario.superstar.teacher.model.engage.Token
import sg.com.quarario.superstar.teacher.model.engage.TypingStatus
import sg.com.quarario.superstar.teacher.ui.activity.GalleryActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.widget.dialog.MentorDisconnectedDialog
import sg.com.quarario.superstar.teacher.widget.dialog.MessageDeleteDialog

/**
 * The live chat with the mentor over the shared socket. When the session ends (either side, or
 * the mentor's connection is lost for too long) the footer closes and Done leads to the rating.
 */
class ChatFragment : BaseFragment() {

    companion object {
        private const val DISCONNECT_WAIT_MS = 3 * 60_000L
        private const val MENTOR_DISCONNECTED = 8
        private const val REQUEST_ATTACHMENT = 4446

        fun newInstance(engageId: Int?, mentor: MentorParam?) = ChatFragment().apply {
            this.engageId = engageId
            this.mentor = mentor
        }
    }

    @Inject
    lateinit var socketPresenter: ChatSocketPresenter

    private lateinit var binding: FragmentEngageChatBinding
    private var engageId: Int? = null
    private var mentor: MentorParam? = null
    private var adapter: MessageHistoryAdapter? = null
    private var disconnectedDialog: MentorDisconnectedDialog? = null
    private var countDown: CountDownTimer? = null
    private var isTyping = false
    private var isEnded = false
    private var isSocketOpen = false

    private val studentId get() = SharePreferenceHelper.getInstance().getInt("id")
    private val studentName get() = SharePreferenceHelper.getInstance().getString("name")
    private val mentorKey get() = "${mentor?.mentorId}_${mentor?.mentorName}"

    override fun getLayoutId(): Int = R.layout.fragment_engage_chat

    override fun getToolbarViewParentId(): Int = R.id.clMainContainer

    override fun getBottomViewParentId(): Int = R.id.ctlContainerBottomButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEngageChatBinding.inflate(inflater, container, false)
        setUpToolbar(R.layout.toolbar_engage, toolbarViewParentId, false)
        removeBottomButton()
        return binding.root
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.ask_a_mentor)
        toolbar?.findViewById<View>(R.id.ivLeft)?.setOnClickListener { activity?.finish() }
        toolbar?.findViewById<View>(R.id.ivRight)?.setOnClickListener { if (!isEnded) confirmEnd() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        socketPresenter.openSocket()
        isSocketOpen = true
        socketPresenter.getToken()
    }

    override fun initView() {
        binding.tvTeacher.text = mentor?.mentorName
        Glide.with(this)
            .load("http://chat.learnhub.example/getProfileImage/${mentor?.accountId}_profile.jpg")
            .placeholder(R.drawable.default_avatar_chat)
            .into(binding.imvTeacher)
        adapter = MessageHistoryAdapter(activity as? BaseActivity).apply {
            setOnClick { ViewAttachmentDialogFragment.newInstance(it).show(parentFragmentManager, "ViewAttachmentDialogFragment") }
        }
        binding.rcvChat.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvChat.adapter = adapter
        binding.btnSend.setOnClickListener {
            val text = binding.edtMessage.text.toString().trim()
            if (text.isNotEmpty()) send(1, text)
            binding.edtMessage.setText("")
        }
        binding.btnAttachment.setOnClickListener { pickAttachment() }
        binding.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val typing = !s.isNullOrEmpty()
                if (typing != isTyping && !isEnded) socketPresenter.sendTypingStatus(mentorKey, if (typing) 1 else 0)
                isTyping = typing
            }
        })
        binding.tvDone.setOnClickListener {
            closeSocket()
            changeFragment(RateReviewFragment.newInstance(engageId, mentor?.accountId, mentor?.mentorName), false)
        }
    }

    private fun pickAttachment() {
        startActivityForResult(
            Intent(requireContext(), GalleryActivity::class.java).putExtra(GalleryActivity.EXTRA_CHOOSE_ATTACHMENT, true),
            REQUEST_ATTACHMENT
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra(GalleryActivity.EXTRA_PATH)
        if (requestCode == REQUEST_ATTACHMENT && resultCode == Activity.RESULT_OK && path != null && !isEnded) {
            send(2, path.convertPhotoPathToBase64(requireContext()))
        }
    }

    private fun send(type: Int, content: String) {
        socketPresenter.sendMessage(engageId, mentor?.mentorId, mentor?.mentorName, type, content)
        adapter?.add(MessageHistory(content, Date().toStringByChatFormat(), 1, false, type))
        scrollToEnd()
    }

    private fun scrollToEnd() {
        adapter?.let { binding.rcvChat.scrollToPosition(it.itemCount - 1) }
    }

    private fun confirmEnd() {
        MessageDeleteDialog(requireContext(), getString(R.string.end_session), getString(R.string.end_session_confirm), hasChoose = true)
            .setClickYes { socketPresenter.endSession(engageId, mentor?.mentorId, mentor?.mentorName) }
            .show()
    }

    private fun showSessionEnd(status: Int?, time: String?) {
        isEnded = true
        stopCountDown()
        adapter?.setTyping(false)
        val date = try {
            time.fromChatFormatToEndSessionFormat()
        } catch (e: Exception) {
            time
        }
        binding.tvSessionEnd.text = when (status) {
            3 -> getString(R.string.session_end_by_student, date)
            4 -> getString(R.string.session_end_by_mentor, date)
            5 -> getString(R.string.session_dropped_by_mentor, date)
            8 -> getString(R.string.session_ended_due_to_mentor_disconect, date)
            9 -> getString(R.string.session_ended_due_to_mentor_inactive, date)
            else -> getString(R.string.session_ended)
        }
        binding.tvSessionEnd.visible()
        binding.cslFooter.gone()
        binding.cslFooterUnActive.visible()
        binding.tvDone.visible()
    }

    private fun stopCountDown() {
        countDown?.cancel()
        countDown = null
        disconnectedDialog?.dismiss()
    }

    private fun closeSocket() {
        if (isSocketOpen) socketPresenter.closeSocket()
        isSocketOpen = false
    }

    /**
     * The socket presenter calls back on the socket's thread.
     */
    private fun ui(block: () -> Unit) {
        activity?.runOnUiThread { if (view != null && isSocketOpen) block() }
    }

    fun onResponseToken(token: Token?) {
        socketPresenter.authentication(studentId, SharePreferenceHelper.getInstance().getString("JSESSIONID"))
    }

    fun onAuthenticated() = ui { socketPresenter.isReconnect(studentId, engageId, studentName) }

    fun onResumeChat(param: MentorParam?, offlineMessages: ArrayList<String>) = ui {
        if (param != null) mentor = param
        socketPresenter.getMessage(engageId)
        socketPresenter.checkMentorStatus(mentor?.mentorId, mentor?.mentorName)
    }

    fun onGetMessageSuccess(list: List<Message>?) = ui {
        adapter?.list = list.orEmpty().map {
            MessageHistory(it.content, it.created.toStringByChatFormat(), it.sender, it.view, it.type)
        }.toMutableList()
        scrollToEnd()
        if (!isEnded) socketPresenter.viewed(engageId, mentor?.mentorId, mentor?.mentorName)
    }

    fun onReceiveMessage(message: MessageInChat) = ui {
        adapter?.setTyping(false)
        adapter?.add(MessageHistory(message.content, message.time, 2, false, message.type))
        scrollToEnd()
        socketPresenter.viewed(engageId, mentor?.mentorId, mentor?.mentorName)
    }

    fun onReceiveTypingStatus(typingStatus: TypingStatus) = ui {
        adapter?.setTyping(typingStatus.status == 1)
        scrollToEnd()
    }

    fun onViewed() = ui {
        adapter?.list = adapter?.list.orEmpty().map { if (it.senderType == 1) it.copy(read = true) else it }.toMutableList()
    }

    fun onMentorOffline() = ui { binding.tvTeacher.text = getString(R.string.mentor_offline, mentor?.mentorName) }

    fun onMentorOnline() = ui {
        binding.tvTeacher.text = mentor?.mentorName
        stopCountDown()
    }

    fun onUserDisconnect(engageId: String?) = ui {
        if (isEnded || countDown != null) return@ui
        binding.tvTeacher.text = getString(R.string.mentor_offline, mentor?.mentorName)
        disconnectedDialog = MentorDisconnectedDialog(requireContext()).setClick {
            socketPresenter.endSession(this.engageId, mentor?.mentorId, mentor?.mentorName)
        }
        disconnectedDialog?.show()
        countDown = object : CountDownTimer(DISCONNECT_WAIT_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                disconnectedDialog?.setTime(millisUntilFinished)
            }

            override fun onFinish() {
                socketPresenter.dropSession(this@ChatFragment.engageId, mentor?.mentorId, mentor?.mentorName, studentId, studentName, MENTOR_DISCONNECTED)
            }
        }.start()
    }

    fun onEndSession(session: Session) = ui { showSessionEnd(session.status, session.time) }

    fun onDropSession(session: Session) = ui {
        showSessionEnd(session.status, session.time)
        if (session.status == 5) {
            MessageDeleteDialog(requireContext(), getString(R.string.session_dropped), getString(R.string.search_again_confirm), hasChoose = true)
                .setButtonYesText(getString(R.string.search_again))
                .setClickYes { socketPresenter.searchAgain(engageId, studentId, studentName) }
                .show()
        }
    }

    fun onEndedEngage(endedEngage: EndedEngage) = ui {
        mentor = MentorParam(endedEngage.accountId, endedEngage.mentorName, endedEngage.mentorId, true)
        showSessionEnd(endedEngage.status, endedEngage.datetime)
    }

    fun onEnded() = ui { if (!isEnded) showSessionEnd(null, null) }

    fun onSearchAgain(newEngageId: Int) = ui {
        closeSocket()
        changeFragment(AskQuestionFragment.newInstance(newEngageId), false)
    }

    fun onRepeatLogin() = ui { onMultipleLogin() }

    fun onReconnect() = ui {
        socketPresenter.authentication(studentId, SharePreferenceHelper.getInstance().getString("JSESSIONID"))
    }

    fun onDisconnect() {
    }

    override fun bindPresenter() {
        super.bindPresenter()
        socketPresenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        stopCountDown()
        closeSocket()
        socketPresenter.unbind()
    }
}
