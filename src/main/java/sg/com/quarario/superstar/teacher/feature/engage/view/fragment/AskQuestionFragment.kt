package sg.com.quarario.superstar.teacher.feature.engage.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.SpinnerSubjectAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentEngageQuestionBinding
import sg.com.quarario.superstar.teacher.ext.convertPhotoPathToBase64
import sg.com.quarario.superstar.teacher.ext.hideDropdown
import sg.com.quarario.superstar.teacher.feature.engage.presenter.AskQuestionPresenter
import sg.com.quarario.superstar.teacher.feature.engage.presenter.AskQuestionSocketPresenter
import sg.com.quarario.superstar.teacher.feature.engage.presenter.SEARCH_MENTOR_STATUS
import sg.com.quarario.superstar.teacher.helper.DataHelper
import sg.com.quarario.superstar.teacher.model.engage.AskQuestionResponse
import sg.com.quarario.superstar.teacher.model.engage.EngageQuestion
import sg.com.quarario.superstar.teacher.model.engage.EngageView
import sg.com.quarario.superstar.teacher.model.engage.MentorParam
import sg.com.quarario.superstar.teacher.model.engage.Message
import sg.com.quarario.superstar.teacher.model.engage.Session
import sg.com.quarario.superstar.teacher.model.engage.Subject
import sg.com.quarario.superstar.teacher.ui.activity.GalleryActivity
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.widget.dialog.MessageDeleteDialog

/**
 * The question form and the mentor search. On opening it signs in to the chat socket and asks
 * whether a session is still running: a live one can be continued, an ended one is rated.
 */
class AskQuestionFragment : BaseFragment() {

    companion object {
        private const val REQUEST_ATTACHMENT = 4445

        /**
         * searchEngageId: a question to search a mentor for straight away (search again).
         */
        fun newInstance(searchEngageId: Int? = null) = AskQuestionFragment().apply {
            this.searchEngageId = searchEngageId
        }
    }

    @Inject
    lateinit var presenter: AskQuestionPresenter

    @Inject
    lateinit var socketPresenter: AskQuestionSocketPresenter

    private lateinit var binding: FragmentEngageQuestionBinding
    private var btnBottom: AppCompatButton? = null
    private var subjectAdapter: SpinnerSubjectAdapter? = null
    private var subject: Subject? = null
    private var image: String? = null
    private var engageId: Int? = null
    private var searchEngageId: Int? = null
    private var mentorParam: MentorParam? = null
    private var searchingDialog: MessageDeleteDialog? = null
    private var isSocketOpen = false

    private val studentId get() = SharePreferenceHelper.getInstance().getInt("id")
    private val studentName get() = SharePreferenceHelper.getInstance().getString("name")

    override fun getLayoutId(): Int = R.layout.fragment_engage_question

    override fun getToolbarViewParentId(): Int = R.id.clMainContainer

    override fun getBottomViewParentId(): Int = R.id.ctlContainerBottomButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEngageQuestionBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.isSubjectError = false
        binding.isQuestionError = false
        binding.isSessionDetected = false
        binding.isAttached = false
        setUpToolbar(R.layout.toolbar_engage, toolbarViewParentId, false)
        setupBottomButton(R.layout.bottom_one_button, bottomViewParentId)
        return binding.root
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.ask_a_mentor)
        toolbar?.findViewById<View>(R.id.ivLeft)?.setOnClickListener { activity?.finish() }
        toolbar?.findViewById<View>(R.id.ivRight)?.setOnClickListener {
            changeFragment(ChatHistoryFragment.newInstance(), true)
        }
    }

    override fun bottomButtonFunc(curActivity: AppCompatActivity?, viewGroup: ViewGroup?) {
        btnBottom = viewGroup?.findViewById<AppCompatButton>(R.id.btnBottom)?.apply {
            text = getString(if (mentorParam != null) R.string.continue_session else R.string.submit)
            setOnClickListener { if (mentorParam != null) openChat() else ask() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        presenter.getEngageView()
    }

    override fun initView() {
        subjectAdapter = SpinnerSubjectAdapter(requireContext(), R.layout.item_spinner, emptyList()).apply {
            setItemListener { pickSubject(getItem(it)) }
        }
        binding.spnSubject.adapter = subjectAdapter
        binding.edtSubject.setOnClickListener { binding.spnSubject.performClick() }
        binding.btnAddAttachment.setOnClickListener { pickAttachment() }
        binding.btnRemoveAttachment.setOnClickListener { setImage(null) }
        (DataHelper.getInstance().getExtra("base64") as? String)?.let { setImage(it) }
        DataHelper.getInstance().putExtra("base64", null)
    }

    private fun pickSubject(item: Subject?) {
        subject = item
        binding.edtSubject.setText(item?.name)
        binding.isSubjectError = false
        binding.spnSubject.hideDropdown()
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
        if (requestCode == REQUEST_ATTACHMENT && resultCode == Activity.RESULT_OK && path != null) {
            setImage(path.convertPhotoPathToBase64(requireContext()))
        }
    }

    private fun setImage(dataUri: String?) {
        image = dataUri
        binding.isAttached = dataUri != null
        if (dataUri != null) Glide.with(this).load(dataUri).into(binding.ivAttachment)
    }

    fun onEngageView(engageView: EngageView?) {
        val subjects = engageView?.package_list?.filterNotNull()
        subjectAdapter?.setData(subjects)
        val subjectId = DataHelper.getInstance().getExtra("subject_id") as? Int
        DataHelper.getInstance().putExtra("subject_id", null)
        subjects?.firstOrNull { it.id == subjectId }?.let { pickSubject(it) }
        engageId = engageView?.engageid
        if (!isSocketOpen) {
            socketPresenter.openSocket()
            isSocketOpen = true
        }
        socketPresenter.connect()
        socketPresenter.authentication(studentId, SharePreferenceHelper.getInstance().getString("JSESSIONID"))
    }

    private fun ask() {
        val text = binding.edtQuestion.text.toString().trim()
        binding.isSubjectError = subject == null
        binding.isQuestionError = text.isEmpty()
        if (subject == null || text.isEmpty()) return
        presenter.askQuestion(EngageQuestion(studentId, subject?.id, text, image))
    }

    fun onAskQuestionResponse(response: AskQuestionResponse?) {
        if (response?.credit != true) {
            showMessage("", getString(R.string.not_enough_tokens))
            return
        }
        search(response.engageid)
    }

    private fun search(id: Int?) {
        engageId = id
        searchEngageId = null
        searchingDialog = MessageDeleteDialog(
            requireContext(),
            getString(R.string.searching_mentor),
            getString(R.string.searching_mentor_description),
            hasMentor = true,
            hasLoading = true,
            cancelable = false,
            showCancel = true
        ).setClickCancel { socketPresenter.cancelSearch(engageId, false) }.hideAllButton()
        searchingDialog?.show()
        socketPresenter.searchMentor(studentId, id, studentName)
    }

    private fun openChat() {
        closeSocket()
        changeFragment(ChatFragment.newInstance(engageId, mentorParam), false)
    }

    private fun openRating() {
        closeSocket()
        removeBottomButton()
        changeFragment(RateReviewFragment.newInstance(engageId, mentorParam?.accountId, mentorParam?.mentorName), false)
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

    fun onAuthenticated() = ui {
        when {
            searchEngageId != null -> search(searchEngageId)
            socketPresenter.searchStatus == SEARCH_MENTOR_STATUS.SEARCHING -> socketPresenter.searchMentor(studentId, engageId, studentName)
            else -> socketPresenter.isReconnect(studentId, engageId, studentName)
        }
    }

    fun onResumeChat(param: MentorParam?, offlineMessages: ArrayList<String>) = ui {
        mentorParam = param
        binding.isSessionDetected = true
        btnBottom?.text = getString(R.string.continue_session)
    }

    fun onNewChat() = ui {
        binding.isSessionDetected = false
    }

    fun onEndedEngage() = ui { openRating() }

    fun onEndSession(session: Session) = ui { openRating() }

    fun onDropSession(session: Session) = ui { openRating() }

    fun onRepeatLogin() = ui { onMultipleLogin() }

    fun onReconnect() = ui {
        socketPresenter.authentication(studentId, SharePreferenceHelper.getInstance().getString("JSESSIONID"))
    }

    fun onMentorSize(size: Int) = ui { searchingDialog?.setMentorSize(size) }

    fun onMentorOffline() = ui { searchingDialog?.setMentorSize(0) }

    fun onFoundMentor(param: MentorParam?) = ui {
        searchingDialog?.dismiss()
        mentorParam = param
        socketPresenter.initEngage(param)
        openChat()
    }

    fun onCancelSearchSuccess() = ui {
        searchingDialog?.dismiss()
        showMessage("", getString(R.string.search_cancelled))
    }

    fun onAlreadyAccepted() {
    }

    fun onLogin(list: ArrayList<String>) {
    }

    fun onGetMessageSuccess(list: List<Message>?, lastCreatedTime: Long) {
    }

    fun onUserDisconnect() {
    }

    fun onAuthenticating() {
    }

    fun onDisconnect() {
    }

    override fun bindPresenter() {
        super.bindPresenter()
        presenter.bind(this)
        socketPresenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        closeSocket()
        searchingDialog?.dismiss()
        presenter.unbind()
        socketPresenter.unbind()
    }
}
