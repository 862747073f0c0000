package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.realm.Realm
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.adapters.DemoLessonAdapter
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentDemoLessonBinding
import sg.com.quarario.superstar.teacher.model.db.Package

/**
 * One subject's demo packages, by level; a package opens its lessons.
 */
class DemoLessonFragment : BaseFragment() {
    private lateinit var binding: FragmentDemoLessonBinding

    override fun getLayoutId(): Int = R.layout.fragment_demo_lesson

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDemoLessonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val realm = Realm.getDefaultInstance()
        val packages = realm.where(Package::class.java)
            .equalTo("subjectName", requireArguments().getString(SUBJECT))
            .equalTo("type", DEMO)
            .findAll()
        binding.rcvDemoLesson.adapter = DemoLessonAdapter(activity as BaseActivity).apply {
            setList(realm.copyFromRealm(packages).sortedBy { it.level })
            setPackageOnClickItem { changeFragment(SubjectLessonFragment.newInstance(it.id, it.name, it.teacher, it.thumbnailUrl), true) }
        }
        realm.close()
        binding.srlDemoLesson.setOnRefreshListener {
            binding.srlDemoLesson.isRefreshing = false
            (parentFragment as? DemoLessonMainFragment)?.reload()
        }
    }

    companion object {
        const val DEMO = "demo"
        private const val SUBJECT = "subjectName"

        fun newInstance(subjectName: String): DemoLessonFragment {
            val fragment = DemoLessonFragment()
            fragment.arguments = Bundle().apply { putString(SUBJECT, subjectName) }
            return fragment
        }
    }
}
