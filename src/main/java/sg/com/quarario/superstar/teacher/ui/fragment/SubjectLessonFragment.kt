/*
 * Shows the lessons of one published subject in a paged list, with the teacher's name, a thumbnail
 * and a progress percentage, and filters the loaded lessons by topic from a toolbar search field.
 * onCreate reads the id and title and injects the presenter, then onViewCreated calls init, which
 * on a first load asks the presenter for the percentage and the published ids. Results come back
 * through getIdsSuccess, getLessonDetailSuccess, getPercentageSuccess, done and error.
 * getIdsSuccess installs the scroll listener and asks for the first offset, and each later scroll
 * asks for the next one until done sets isEnd. Pull to refresh drops the adapter and listener and
 * runs init again from scratch.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.LessonDetailAdapter
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.databinding.FragmentSubjectLessonBinding
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.listener.EndlessRecyclerViewScrollListener
import sg.com.quarario.superstar.teacher.model.db.Lesson
import sg.com.quarario.superstar.teacher.module.subject.SubjectLessonPresenter
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity
import sg.com.quarario.superstar.teacher.util.DialogUtils

class SubjectLessonFragment : BaseFragment(), Constant, SwipeRefreshLayout.OnRefreshListener, BaseListener.OnClickItem<Lesson>, BaseListener.CallBackEvent {
    private lateinit var binding: FragmentSubjectLessonBinding
    /**
     * Read from the "id" argument and sent to the presenter as a string for both the percentage
     * and the published ids.
     */
    private var idPublish: Int = 0
    /**
     * Despite its name, this holds the adapter's item count, not a page number, and is never below
     * 1; it is passed to setOffset as the offset.
     */
    private var page = 1
    private var isEnd: Boolean = false
    /**
     * True from onRefresh until getIdsSuccess, and while true onLoadMore ignores scrolling.
     */
    private var isRefresh = false
    private var adapter: LessonDetailAdapter? = null
    private var listener: EndlessRecyclerViewScrollListener? = null
    private var llm: LinearLayoutManager? = null
    @Inject
    internal lateinit var subjectLessonPresenter: SubjectLessonPresenter

    /**
     * teacher and thumbnailUrl are set only by newInstance and are not stored in arguments.
     */
    private var teacher: String? = null

    private var thumbnailUrl: String? = null

    private var screenTitle: String? = null

    private var searchView: AppCompatEditText? = null

    /**
     * Points at the adapter's full list after each load, and onClickItem puts it back after a
     * search has narrowed what is shown.
     */
    private var lessons: MutableList<Lesson>? = null

    /**
     * Published lesson ids, replaced by getIdsSuccess, passed to every setOffset call and copied
     * into the detail screen.
     */
    private var ids = mutableListOf<Int>()
    /**
     * Kept so init can redraw the progress bar when the view is rebuilt.
     */
    private var percent: Int = 0

    override fun getToolbarViewParentId(): Int = R.id.cslContainer

    companion object {
        fun newInstance(id: Int, title: String, teacher:String, thumbnailUrl:String): SubjectLessonFragment {
            val fragment = SubjectLessonFragment()
            fragment.arguments = Bundle().apply {
                putInt("id", id)
                putString("title", title)
            }
            fragment.teacher = teacher
            fragment.thumbnailUrl = thumbnailUrl
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
        arguments?.let {
            idPublish = it.getInt("id")
            screenTitle = it.getString("title")
        }
        ids = mutableListOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSubjectLessonBinding.inflate(inflater)
        setUpToolbar(R.layout.toolbar_my_lesson,toolbarViewParentId,true)
        return binding.root
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        if(toolbar != null) {
            val view = toolbar.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)
            searchView = toolbar.findViewById(R.id.searchTextView)
            view.text = screenTitle ?: ""
            toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener { activity?.onBackPressed() }
            setUpSearchView(toolbar)
            searchView?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?,  start: Int, before: Int, count: Int) {
                    // Filter the loaded lessons by topic in the background, then show the result after a short delay
                    val query = s?.toString()
                    doAsync {
                        // The match ignores case by lowercasing both sides in the default locale,
                        // so "frac" matches a topic "Fractions"; a null query or a missing adapter
                        // gives an empty list.
                        val result = query?.let { search ->
                            adapter?.listLesson?.filter {
                                it.topic.toLowerCase(Locale.getDefault()).contains(search.toLowerCase(Locale.getDefault()))
                            } ?: emptyList()
                        } ?: emptyList()
                        uiThread {
                            // After 500 ms the result is dropped if the field no longer holds this
                            // query, so only the newest text is shown.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (query != null && query != searchView?.text?.toString()) return@postDelayed
                                // Both branches put the adapter in search mode and show the
                                // result; they differ only in showing or hiding the no-result
                                // label.
                                if (result.isEmpty()) {
                                    binding.tvNoResult.visibility = View.VISIBLE
                                    adapter?.apply {
                                        isSearch = true
                                        setList(result)
                                    }
                                } else {
                                    binding.tvNoResult.visibility = View.GONE
                                    adapter?.apply {
                                        isSearch = true
                                        setList(result)
                                    }
                                }
                            }, 500)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?,start: Int,count: Int, after: Int) {}
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       init()
    }

    private fun init() {
        // Skips setup when the fragment is not attached, because getString and the activity cast
        // need it.
        if (isAdded) {
            llm = LinearLayoutManager(context)
            binding.teacherLessons.text = getString(R.string.by_teacher, teacher)
            with(binding.progressLessons) {
                setProgressBar(percent)
                setTvProgress(percent.toString())
            }
            val picture = "https://cdn.example/images/" + thumbnailUrl
            // A null adapter means a first load or a refresh, so data is fetched; otherwise the
            // view was rebuilt over an existing adapter, and only the list and scroll listener are
            // attached again.
            if (adapter == null) {
                adapter = LessonDetailAdapter(activity as BaseActivity)
                showLoading()
                subjectLessonPresenter.getPercentage(idPublish.toString())
                subjectLessonPresenter.getPublishedIds("" + idPublish)
            } else {
                setupLoadMore()
            }
            adapter?.setListener(this)
            context?.let {
                Glide.with(it)
                        .load(picture)
                        .into(binding.ivTeacher)
            }
        }
    }

    private fun setupLoadMore() {
        // The old listener is removed first so that only one listener ever requests offsets.
        listener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }
        listener = object : EndlessRecyclerViewScrollListener(llm) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!isRefresh) {
                    adapter?.let {
                        // Rounding an integer count changes nothing, so page becomes the item
                        // count; for example, 20 loaded lessons give offset 20.
                        this@SubjectLessonFragment.page = Math.round(it.itemCount.toFloat())
                        if (this@SubjectLessonFragment.page == 0) this@SubjectLessonFragment.page = 1
                    }
                    // isEnd is set by done() and reset by a refresh, so no further
                    // offsets are requested after it until then.
                    if (!isEnd) {
                        subjectLessonPresenter.setOffset(ids, page)
                    }
                }
            }
        }

        adapter?.let {
            this.page = Math.round(it.itemCount.toFloat())
            if (this.page == 0) this.page = 1
        }
        // Starts the listener at the current offset so it doesn't restart from its own default.
        listener?.currentPage = page
        binding.recyclerView.layoutManager = llm
        listener?.let {
            binding.recyclerView.addOnScrollListener(it)
        }
        binding.recyclerView.adapter = adapter
    }

    fun getIdsSuccess(idList: MutableList<Int>?) {
        // A null or empty id list is ignored, which leaves paging unset.
        if (!idList.isNullOrEmpty()) {
            this.ids = idList
            setupLoadMore()
            isRefresh = false
            // isRefresh is cleared before the first request so that later scrolling can load more.
            subjectLessonPresenter.setOffset(ids, page)
        }
    }

    fun error(msg: String?) {
        DialogUtils.hideProgressBarCircle()
        if (msg != null && msg != "") {
            // "Unauthorized" makes MainActivity clear its data; any other message is shown, and
            // null or empty ones are ignored.
            if (msg == "Unauthorized") {
                if (activity is MainActivity) {
                    (activity as? MainActivity)?.clearDb(this)
                }
            } else
                showMessage("", msg)
        }
    }
    fun getLessonDetailSuccess(lessons: MutableList<Lesson>) {
        // Adds the batch to the adapter, while only this batch is passed to saveData.
        adapter?.addAll(lessons)
        this.lessons = adapter?.list
        subjectLessonPresenter.saveData(lessons)
    }

    fun getPercentageSuccess(percentage: Int) {
        percent = percentage
        with(binding.progressLessons) {
            setProgressBar(percent)
            setTvProgress(percent.toString())
        }
    }

    fun done() {
        // Blocks further offset requests until a refresh clears the flag.
        isEnd = true
        DialogUtils.hideProgressBarCircle()
    }

    override fun onRefresh() {
        // A refresh runs only when the search field is empty; while a search is shown it does
        // nothing.
        if (searchView == null || searchView?.text == null || searchView?.text?.isEmpty() == true) {
            // Unbinding and binding the presenter again comes before the reset, so it starts with
            // fresh state.
            subjectLessonPresenter.remove()
            subjectLessonPresenter.bind(this)
            page = 1
            isEnd = false
            isRefresh = true
            adapter?.clear()
            // A null adapter sends init down the first-load branch, which fetches the percentage
            // and ids again.
            adapter = null
            listener?.let {
                binding.recyclerView.removeOnScrollListener(it)
            }
            listener = null
            init()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subject_lesson
    }

    override fun isShowBottomNavigation(): Boolean {
        return false
    }

    override fun onClickItem(data: Lesson) {
        // Puts back the full list that a search may have replaced before leaving for the detail
        // screen.
        adapter?.setList(lessons)
        // Navigation waits 500 ms and checks isAdded, because the fragment may be gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                // Passes a copy of the ids, so later changes here don't reach the detail screen.
                changeFragment(DetailLessonFragment.newInstance(
                        data,
                        ArrayList(ids)
                ), true)
            }
        }, 500)

    }

    /**
     * Fetches the published ids again, and getIdsSuccess then restarts paging.
     */
    override fun listener() {
        subjectLessonPresenter.getPublishedIds("" + idPublish)
    }

    override fun bindPresenter() {
        super.bindPresenter()
        with(subjectLessonPresenter) {
            // bind comes before rebind so the presenter has this view before it resumes.
            bind(this@SubjectLessonFragment)
            rebind()
        }
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        // Called after the base class has unbound, so no presenter results reach this fragment
        // afterwards.
        subjectLessonPresenter.unbind()
    }
}
