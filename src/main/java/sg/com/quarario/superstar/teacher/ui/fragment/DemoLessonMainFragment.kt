package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import io.realm.Realm
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentDemoLessonMainBinding
import sg.com.quarario.superstar.teacher.model.db.Package
import sg.com.quarario.superstar.teacher.model.db.Subject
import sg.com.quarario.superstar.teacher.module.demo.MainDemoLessonPresenter

/**
 * Demo lessons: a tab per subject that has demo packages, each page listing them by level.
 */
class DemoLessonMainFragment : BaseFragment() {
    private lateinit var binding: FragmentDemoLessonMainBinding

    @Inject
    lateinit var presenter: MainDemoLessonPresenter

    private var subjects: List<String> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_demo_lesson_main

    override fun getToolbarViewParentId(): Int = R.id.cslContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDemoLessonMainBinding.inflate(inflater)
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        return binding.root
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.demo_lessons)
        toolbar?.findViewById<View>(R.id.ivBack)?.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabDemoLesson.setupWithViewPager(binding.viewpager)
        if (subjects.isEmpty()) presenter.getAllSubject() else showPages()
    }

    override fun bindPresenter() {
        presenter.bind(this)
        presenter.rebind()
    }

    override fun unbindPresenter() {
        presenter.unbind()
    }

    fun reload() {
        presenter.getAllSubject()
    }

    fun loadDataSuccess() {
        hideLoading()
        val realm = Realm.getDefaultInstance()
        subjects = realm.where(Subject::class.java).findAll().map { it.subjectName }
            .filter { realm.where(Package::class.java).equalTo("subjectName", it).equalTo("type", DemoLessonFragment.DEMO).findAll().isNotEmpty() }
        realm.close()
        showPages()
    }

    /**
     * The last subject's demo packages could not be listed: the subjects loaded before it still get
     * their tabs.
     */
    fun error() {
        loadDataSuccess()
        if (subjects.isEmpty()) showMessage("", getString(R.string.something_went_wrong))
    }

    private fun showPages() {
        // A view created again after Back gets back the pages childFragmentManager still holds; the
        // pager lays out only the pages within its limit, so every page stays within it.
        binding.viewpager.offscreenPageLimit = maxOf(1, subjects.size)
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = subjects.size

            override fun getItem(position: Int): Fragment = DemoLessonFragment.newInstance(subjects[position])

            override fun getPageTitle(position: Int): CharSequence = subjects[position]
        }
    }

    companion object {
        fun newInstance(): DemoLessonMainFragment = DemoLessonMainFragment()
    }
}
