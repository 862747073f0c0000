/*
 * Shows the history of one finished chat session: the mentor's avatar and name, a summary of how
 * the session ended and what happened to its tokens, and a paged list of messages. In onCreate the
 * presenter is injected, the session id is read and the message adapter is built. In onViewCreated
 * the adapter is cleared, the page counter is reset and the presenter is asked for the first page;
 * its answer arrives in onResponseChatDetails, which fills the header and the first messages.
 * Later pages are requested from the scroll listener and appended through
 * onResponseChatDetailsByPage, and bindPresenter and unbindPresenter attach this fragment to the
 * presenter and detach it.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.ParseException

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentEngageChatHistoryDetailBinding
import sg.com.quarario.superstar.teacher.ext.convertHtmlToText
import sg.com.quarario.superstar.teacher.ext.convertUnicodeToText
import sg.com.quarario.superstar.teacher.ext.fromChatFormatToEndSessionFormat
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatHistoryDetailPresenter
import sg.com.quarario.superstar.teacher.feature.engage.view.adapter.MessageHistoryAdapter
import sg.com.quarario.superstar.teacher.listener.EndlessRecyclerViewScrollListener
import sg.com.quarario.superstar.teacher.model.engage.ChatDetail

class ChatHistoryDetailFragment : BaseFragment() {
    private lateinit var binding:FragmentEngageChatHistoryDetailBinding
    private var listener: EndlessRecyclerViewScrollListener? = null


    companion object {
        /**
         * A null engageId leaves the fragment without arguments, so onCreate falls back to 0.
         */
        fun newInstance(engageId: Int?): ChatHistoryDetailFragment {
            val fragment = ChatHistoryDetailFragment()
            if (engageId != null) {
                fragment.arguments = Bundle().apply { putInt("engageId", engageId) }
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_engage_chat_history_detail
    }

    override fun setToolbarViewParentId(toolbarViewParentId: Int) {
        this.toolbarViewParentId = toolbarViewParentId
    }

    override fun getToolbarViewParentId(): Int {
        return toolbarViewParentId
    }

    var engageId = 0

    /**
     * Message count from the latest first-page response; it decides whether scrolling asks for
     * more pages.
     */
    var total = 0

    /**
     * Next page to request: page 1 comes from getChatDetails, so paging starts at 2, and after two
     * load-more calls pages 2 and 3 have been requested and this holds 4.
     */
    var page = 2

    private var adapter: MessageHistoryAdapter? = null

    @Inject
    lateinit var presenter: ChatHistoryDetailPresenter

    /**
     * Default container for the toolbar unless setToolbarViewParentId replaces it.
     */
    private var toolbarViewParentId = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything uses the presenter, which onViewCreated and
        // bindPresenter do.
        SApplication.getInstance().appComponent.inject(this)
        engageId = arguments?.getInt("engageId") ?: 0
        // The adapter lives as long as the fragment, not the view, so its items outlive a
        // destroyed view and onViewCreated must clear them; a tapped attachment opens in a dialog.
        adapter = MessageHistoryAdapter(activity as? BaseActivity)
        adapter?.setOnClick {
            ViewAttachmentDialogFragment.newInstance(it)
                .show(parentFragmentManager,"ViewAttachmentDialogFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentEngageChatHistoryDetailBinding.inflate(inflater)
        // Inflates the back-only toolbar into the parent container; toolbarFunc then sets its
        // title and back button.
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        return binding.root
    }

    override fun toolbarFunc(curActivity: AppCompatActivity, toolbar: Toolbar?) {
        super.toolbarFunc(curActivity, toolbar)
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text =
            getString(R.string.chat_history)

        toolbar?.findViewById<View>(R.id.ivBack)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // A view recreated from the back stack loads the first page again in place of the old list.
        adapter?.clear()
        // Matches the emptied list, so the next scroll-triggered request is page 2 again.
        page = 2
        presenter.getChatDetails(engageId)
    }

    override fun initView() {
        // Without an attached activity the drawable is null and the text shows no star icon.
        val yellowDrawable = activity?.let {
            it.resources.getDrawable(R.drawable.ic_star_yellow, it.theme)
        }
        binding.tvTokenYellow.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            yellowDrawable,
            null
        )

        val blueDrawable = activity?.let {
            it.resources.getDrawable(R.drawable.ic_star_blue, it.theme)
        }
        binding.tvTokenBlue.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            blueDrawable,
            null
        )
        val rcvChat = binding.rcvChat
        val currentLayoutManager = LinearLayoutManager(rcvChat.context, RecyclerView.VERTICAL, false)

        // Built on the same layout manager the RecyclerView gets below, so the listener reads the
        // list's real scroll position.
        listener = object : EndlessRecyclerViewScrollListener(currentLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // the first response already covers up to 20 messages
                if (total <= 20)
                    return
                // Uses the fragment's own page counter, not the listener's page argument, then
                // advances it so each load-more asks for the next page.
                presenter.getChatDetailsByPage(engageId,this@ChatHistoryDetailFragment.page)
                ++this@ChatHistoryDetailFragment.page
            }
        }
        rcvChat.layoutManager = currentLayoutManager
        rcvChat.adapter = adapter
        listener?.let { rcvChat.addOnScrollListener(it) }
    }

    @Throws(ParseException::class)
    fun onResponseChatDetails(chatDetail: ChatDetail?) {
        // A null response gives 0 here, which also stops paging.
        total = chatDetail?.total ?: 0
        // The avatar address is built from the account id; Glide shows the default chat avatar
        // while the image loads.
        val url = "http://profiles.example/getProfileImage/${chatDetail?.accountId}_profile.jpg"
       Glide.with(requireContext())
           .load(url)
           .placeholder(R.drawable.default_avatar_chat)
           .into(binding.imvTeacher)
        binding.tvTeacher.text = chatDetail?.mentorName?.convertUnicodeToText()
        val status = chatDetail?.status

        // Codes 3, 4, 5, 8 and 9 each pick an end-reason text filled with the formatted end time;
        // any other status starts the summary empty.
        var sessionEndedString = when(status){
         3 -> {
             getString(R.string.session_end_by_student,chatDetail?.endTimeString?.fromChatFormatToEndSessionFormat())
         }
        4 -> {
            getString(R.string.session_end_by_mentor,chatDetail?.endTimeString?.fromChatFormatToEndSessionFormat())
        }
        5 -> {
            getString(R.string.session_dropped_by_mentor,chatDetail?.endTimeString?.fromChatFormatToEndSessionFormat())
        }
        8 -> {
            getString(R.string.session_ended_due_to_mentor_disconect,chatDetail?.endTimeString?.fromChatFormatToEndSessionFormat())
        }
        9 -> {
            getString(R.string.session_ended_due_to_mentor_inactive,chatDetail?.endTimeString?.fromChatFormatToEndSessionFormat())
        }else -> {
             ""
            }
        }
        val resultStatus = chatDetail?.resultStatus

        // The result status picks which token star is shown and appends lines to the summary; for
        // example, status 4 with "free" gives the mentor-ended line, a newline, then the
        // complimentary line.
        when(resultStatus){
            "ended" ->{
                visible(binding.tvTokenYellow)
                gone(binding.tvTokenBlue)
                val resultTextTime = chatDetail?.resultEndTimeString
                // The admin lines are added only when both the result time and a non-empty reason
                // exist; otherwise only the yellow star changes.
                if (resultTextTime != null && !chatDetail?.actionReason.isNullOrEmpty()){
                    val resultFirstText = getString(R.string.transaction_ended_by_admin,resultTextTime.fromChatFormatToEndSessionFormat())
                    val resultSecondText = getString(R.string.tokens_have_been_deducted)
                    val resultThirdText = chatDetail?.actionReason?.convertHtmlToText()

                    sessionEndedString += "\n" + resultFirstText + resultSecondText
                    sessionEndedString += "\n" +"Reason: " + resultThirdText
                }

            }
          "void" -> {
              gone(binding.tvTokenYellow)
              visible(binding.tvTokenBlue)
              // Unlike "ended", the voided text is added whether or not a result time or reason is
              // present.
              val resultTextTime = chatDetail?.resultEndTimeString
              val resultFirstText = getString(R.string.transaction_voided_by_admin,resultTextTime?.fromChatFormatToEndSessionFormat())
              val resultSecondText = getString(R.string.no_tokens_credited)
              val resultThirdText = chatDetail?.actionReason?.convertHtmlToText()
              sessionEndedString += "\n" + resultFirstText + resultSecondText
              sessionEndedString += "\n" +"Reason: " + resultThirdText
            }
            "free" ->{
                gone(binding.tvTokenYellow)
                visible(binding.tvTokenBlue)
                val resultText = getString(R.string.complimentary_no_token_credited)
                sessionEndedString += "\n" +resultText
            }
            "penalise" -> {
                // A penalised session only shows the yellow star and adds no text; an unlisted
                // result status leaves both stars as the layout sets them.
                visible(binding.tvTokenYellow)
                gone(binding.tvTokenBlue)
            }
        }

        binding.tvSessionEnd.text = sessionEndedString

        // Appends the first page's messages after the list was cleared in onViewCreated.
        adapter?.addAll(chatDetail?.messageList)
    }

    fun onResponseChatDetailsByPage(chatDetail: ChatDetail?) {
        // Later pages go after the messages already shown, keeping the server's page order.
        adapter?.addAll(chatDetail?.messageList)
    }

    override fun bindPresenter() {
        super.bindPresenter()
        // Gives the presenter this fragment so it can call the two response methods.
        presenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        presenter.unbind()
    }
}
