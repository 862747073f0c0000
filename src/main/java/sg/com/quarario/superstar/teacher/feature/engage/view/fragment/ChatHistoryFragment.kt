/*
 * Shows a list of past chats and opens the detail screen for a tapped entry. The adapter is built
 * once in onCreate, so its items outlive the view; when the view is rebuilt, onViewCreated fetches
 * through the injected presenter only if the adapter holds nothing, and otherwise just shows the
 * existing list. onResponse takes a fetched list, reveals the list group, hides the no-history
 * card and hands the items to the adapter. bindPresenter and unbindPresenter attach and detach the
 * presenter from this fragment.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentEngageChatHistoryBinding
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatHistoryPresenter
import sg.com.quarario.superstar.teacher.feature.engage.view.adapter.ChatHistoryAdapter
import sg.com.quarario.superstar.teacher.model.engage.ChatHistory

class ChatHistoryFragment : BaseFragment() {
    companion object {
        fun newInstance(): ChatHistoryFragment {
            return ChatHistoryFragment()
        }
    }

    /**
     * Sets the title and makes the back button act like a system back press; both lookups are
     * null-safe, so a toolbar without these views is left as it is.
     */
    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        super.toolbarFunc(curActivity, toolbar)
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.let {
            it.text = getString(R.string.chat_history)
        }
        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.let {
            it.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    @Inject
    lateinit var presenter: ChatHistoryPresenter

    /**
     * Null only until onCreate runs; it is kept in a field rather than built in initView so its
     * list survives view recreation.
     */
    private var adapter: ChatHistoryAdapter? = null
    override fun getToolbarViewParentId(): Int = R.id.clMainContainer

    override fun getBottomViewParentId(): Int = R.id.ctlContainerBottomButton

    private lateinit var binding: FragmentEngageChatHistoryBinding

    override fun getLayoutId(): Int = R.layout.fragment_engage_chat_history

    /**
     * Needs the binding from onCreateView, so it is only valid once the view has been inflated.
     */
    override fun initView() {
        removeBottomButton()
        binding.rcvChatHistory.layoutManager = LinearLayoutManager(binding.rcvChatHistory.context)
        binding.rcvChatHistory.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before onViewCreated can call presenter.getChatHistory.
        SApplication.getInstance().appComponent.inject(this)
        adapter = ChatHistoryAdapter((activity as? BaseActivity)).apply {
            onClick = {
                changeFragment(ChatHistoryDetailFragment.newInstance(it), true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEngageChatHistoryBinding.inflate(inflater)
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // An empty or null adapter list means nothing has been loaded yet, so a fetch is
        // requested; a non-empty list means the view was rebuilt and only the visibility needs
        // restoring.
        if (adapter?.list.isNullOrEmpty()) {
            presenter.getChatHistory()
        } else {
            binding.group.visible()
            binding.cvNoChatHistory.gone()
        }
    }

    fun onResponse(list: List<ChatHistory>?) {
        // A null or empty result returns early, so the no-history card keeps its layout state and
        // the adapter keeps its old list.
        if (list.isNullOrEmpty()) return
        binding.group.visible()
        binding.cvNoChatHistory.gone()
        adapter?.list = list
    }

    override fun bindPresenter() {
        super.bindPresenter()
        // Ties the presenter to this fragment as its view.
        presenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        // Detaches the presenter when the base class unbinds.
        presenter.unbind()
    }

}
