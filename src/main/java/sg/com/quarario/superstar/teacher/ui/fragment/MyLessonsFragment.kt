/*
 * Shows the teacher's active lesson packages in a list, with swipe-to-refresh and a toolbar search
 * box. After injection in onCreate, init builds the adapter once and asks the presenter for the
 * active list. getActiveSuccess takes the returned ids, records each one in Realm and copies out
 * the matching stored Package rows. When none are stored yet, it hands the ids to the presenter as
 * ints, and loadDataSuccess later forwards the saved listIds to getActiveDone. The search filters
 * the adapter's full package list on a background thread. The activity's guideline is set to 90dp
 * while this screen shows and back to 200dp on item click or destroy.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout

import io.realm.Realm

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.MyLessonsAdapter
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.databinding.FragmentMyLessonsBinding
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.model.db.Package
import sg.com.quarario.superstar.teacher.model.db.PackageIds
import sg.com.quarario.superstar.teacher.module.lesson.LessonPresenter
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity
import sg.com.quarario.superstar.teacher.util.DialogUtils

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

class MyLessonsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    BaseListener.OnClickItem<Package>, Constant, BaseListener.CallBackEvent, View.OnClickListener {
    private lateinit var binding: FragmentMyLessonsBinding

    @Inject
    internal lateinit var lessonPresenter: LessonPresenter

    private var myLessonsAdapter: MyLessonsAdapter? = null
    /**
     * Last full list loaded, never a search result. It is reset to an empty ArrayList in onCreate
     * and in getActiveSuccess, and onClickItem puts it back into the adapter.
     */
    private var packages: List<Package>? = null

    private var searchView: AppCompatEditText? = null

    /**
     * Ids from the last getActiveSuccess, or empty when it got null. loadDataSuccess passes them
     * on to getActiveDone.
     */
    private var listIds: List<String> = emptyList()

    override fun setToolbarViewParentId(id: Int) {
        super.setToolbarViewParentId(id)
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_lessons
    override fun isShowBottomNavigation(): Boolean = true

    override fun getToolbarViewParentId(): Int {
        return R.id.cslContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packages = ArrayList()
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyLessonsBinding.inflate(inflater)
        setUpToolbar(R.layout.toolbar_my_lesson, getToolbarViewParentId(), true)
        // 90dp is converted to pixels for the current density, so 90dp at density 2.0 gives 180px.
        activity?.findViewById<Guideline>(R.id.guideline1)?.setGuidelineBegin(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, context?.resources?.displayMetrics).toInt()
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(this)
        init()
    }

    override fun toolbarFunc(curActivity: AppCompatActivity, toolbar: Toolbar?) {
        if (toolbar == null) return
        searchView = toolbar.findViewById(R.id.searchTextView)
        val tvTitleToolbar: AppCompatTextView = toolbar.findViewById(R.id.tvTitleToolbar)
        tvTitleToolbar.text = getString(R.string.my_lessons)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener { _ ->
            activity?.onBackPressed()
        }

        setUpSearchView(toolbar)

        searchView?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Filter lessons by name or teacher in the background
                doAsync {
                    // Matches are case-insensitive substrings of name or teacher, using the
                    // default locale. The source is adapter.listPackage, the full list, so typing
                    // more and deleting text both work. Empty text matches every package, so all
                    // are shown again. Null text gives an empty list.
                    val listPackage = text?.let {
                        myLessonsAdapter?.listPackage
                            ?.filter { search ->
                                (search.name.toLowerCase(Locale.getDefault())
                                    .contains(it.toString().toLowerCase(Locale.getDefault())))
                                        || (search.teacher.toLowerCase(Locale.getDefault())
                                    .contains(it.toString().toLowerCase(Locale.getDefault())))
                            } ?: emptyList()
                    } ?: emptyList()
                    uiThread {
                        // Each keystroke schedules its own update 500ms after its filter finishes,
                        // and none is cancelled. An empty result also shows the no-result layout.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (listPackage.isEmpty()) {
                                binding.layoutNoResult.root.visibility = View.VISIBLE
                                myLessonsAdapter?.setList(listPackage)
                            } else {
                                binding.layoutNoResult.root.visibility = View.GONE
                                myLessonsAdapter?.setList(listPackage)
                            }
                        }, 500)
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun bindPresenter() {
        super.bindPresenter()
        lessonPresenter.bind(this)
        lessonPresenter.rebind()
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        lessonPresenter.unbind()
    }

    override fun onClick(v: View) {

    }

    /**
     * Runs only while the fragment is added. The adapter, the loading dialog and the first request
     * happen only once. A re-created view reattaches the existing adapter and its data to the new
     * RecyclerView without a new request.
     */
    private fun init() {
        if (isAdded) {
            if (myLessonsAdapter == null) {

                myLessonsAdapter = MyLessonsAdapter(activity as? BaseActivity)
                showLoading()
                lessonPresenter.getActive()
            }

            myLessonsAdapter?.setOnClickItem(this)

            binding.recyclerView.layoutManager = LinearLayoutManager(context)

            binding.recyclerView.adapter = myLessonsAdapter

            (activity as? MainActivity)?.appBarLayout?.setExpanded(false)
        }
    }

    override fun onRefresh() {
        // While search text is present, the refresh is stopped at once so reloaded data cannot
        // replace the filtered list.
        if (!searchView?.text.isNullOrEmpty()) {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        myLessonsAdapter?.clear()
        lessonPresenter.getActive()
    }

    override fun onClickItem(p: Package) {
        // Restores the unfiltered list before moving to the subject screen, so a search filter
        // does not remain when coming back.
        myLessonsAdapter?.setList(packages)
        changeFragment(SubjectLessonFragment.newInstance(p.id, p.name, p.teacher, p.thumbnailUrl as String), true)
        activity?.findViewById<Guideline>(R.id.guideline1)?.setGuidelineBegin(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, context?.resources?.displayMetrics).toInt()
        )
    }

    fun getLocalDB(packages: List<Package>) {
        // Loading is hidden only when packages arrived. An empty list leaves the spinner up until
        // error or the presenter flow hides it.
        if (packages.isNotEmpty()) {
            hideAllLoading()
        }
        this.packages = packages
        // setList changes what is displayed, while listPackage is what the search filters.
        myLessonsAdapter?.let {
            it.setList(packages)
            it.listPackage = packages
        }
    }

    fun getActiveSuccess(ids: List<String>?) {
        listIds = ids ?: emptyList()
        packages = ArrayList()
        // Null or empty ids go straight to the empty state, with no Realm work.
        if (ids.isNullOrEmpty()) {
            empty()
        } else {
            val loadedPackages = ArrayList<Package>()
            val realm = Realm.getDefaultInstance()
            // The transaction runs off the main thread. Each id is written as a PackageIds row,
            // with insertOrUpdate so repeated ids do not fail. The first Package whose numeric id
            // matches is then copied out unmanaged, so it stays usable after the realm closes. For
            // example, ids "3" and "7" with only package 7 stored give loadedPackages [package 7].
            // A non-numeric id makes toInt throw, which aborts the transaction and takes the error
            // callback.
            realm.executeTransactionAsync({
                // ids is already known non-empty here. A throw would take the error callback.
                if (ids.isEmpty()) throw NullPointerException("The ids data can not null/empty")
                for (id in ids) {
                    val packageIds = PackageIds()
                    packageIds.id = id
                    it.insertOrUpdate(packageIds)
                    val realmObjectPackages = it.where(Package::class.java).equalTo("id", id.toInt()).findAll()
                    if (!realmObjectPackages.isNullOrEmpty()) {
                        realmObjectPackages
                            .let { realmObjects ->
                                loadedPackages.add(it.copyFromRealm(realmObjects.first()!!))
                            }
                    }
                }
            }, {
                // When no package was found locally, the ids go to the presenter as ints and
                // loading stays visible.
                packages = loadedPackages
                if (!packages.isNullOrEmpty()) {
                    myLessonsAdapter?.setList(packages)
                    myLessonsAdapter?.listPackage = packages
                    hideAllLoading()
                } else {
                    val myLessons: MutableList<Int> = mutableListOf()
                    for (id in ids) {
                        myLessons.add(id.toInt())
                    }
                    lessonPresenter.setIds(myLessons)
                }
                // Both callbacks close the realm instance opened above, once the transaction has
                // finished.
                realm.close()
            }, {
                // A failed transaction hides loading and reports a generic error.
                hideAllLoading()
                error(context?.getString(R.string.something_went_wrong))
                it.printStackTrace()
                realm.close()
            })
        }
    }

    /**
     * Sends the ids from the last getActiveSuccess back to the presenter.
     */
    fun loadDataSuccess() {
        lessonPresenter.getActiveDone(listIds)
    }

    fun getAllSubjectSuccess(list: List<String>) {
    }

    private fun hideAllLoading() {
        binding.swipeRefresh.isRefreshing = false
        DialogUtils.hideProgressBarCircle()
    }

    /**
     * Only the exact message "Unauthorized" asks MainActivity to clear its database. It returns
     * without hiding loading. Other messages hide loading and show a dialog titled "Error". Null
     * or empty input only hides loading.
     */
    fun error(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            if (msg == "Unauthorized") {
                if (activity is MainActivity) {
                    (activity as? MainActivity)?.clearDb(this)
                }
                return
            }
            hideAllLoading()
            showMessage("Error", msg)
        } else {
            hideAllLoading()
        }
    }

    /**
     * Shows the no-lessons card and hides the search button in the activity's app bar.
     */
    private fun empty() {
        hideAllLoading()
        binding.cvNoTitle.visibility = View.VISIBLE

        activity?.findViewById<AppBarLayout>(R.id.appBarLayout)?.findViewById<AppCompatImageButton>(R.id.ivSearch)?.visibility =
            View.GONE
    }

    /**
     * Puts the guideline back at 200dp, undoing the 90dp set in onCreateView.
     */
    override fun onDestroy() {
        activity?.findViewById<Guideline>(R.id.guideline1)?.setGuidelineBegin(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, context?.resources?.displayMetrics).toInt()
        )
        super.onDestroy()
    }

    companion object {
        /**
         * Arguments are an empty Bundle, since the fragment reads none.
         */
        fun newInstance(): MyLessonsFragment {
            val args = Bundle()
            val fragment = MyLessonsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * CallBackEvent hook that asks the presenter for the active list again.
     */
    override fun listener() {
        lessonPresenter.getActive()
    }

}
