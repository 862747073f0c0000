package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import io.realm.Realm
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.adapters.ResumeLessonAdapter
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentResumeLessonBinding
import sg.com.quarario.superstar.teacher.model.db.Lesson
import sg.com.quarario.superstar.teacher.model.db.ResumeLesson
import sg.com.quarario.superstar.teacher.ui.activity.VideoPlayerActivity

/**
 * The videos the player left part way (from the stored ResumeLesson rows); a row opens the player
 * where it stopped.
 */
class ResumeLessonFragment : BaseFragment() {

    private lateinit var binding: FragmentResumeLessonBinding
    private lateinit var adapter: ResumeLessonAdapter

    override fun getLayoutId(): Int = R.layout.fragment_resume_lesson

    override fun getToolbarViewParentId(): Int = R.id.cslContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.layout.toolbar_back_only, toolbarViewParentId, true)
        binding = FragmentResumeLessonBinding.bind(view)
        adapter = ResumeLessonAdapter(activity as BaseActivity)
        adapter.setListener { row ->
            val realm = Realm.getDefaultInstance()
            val lesson = realm.where(Lesson::class.java).equalTo("id", row["videoId"].asInt).findAll().firstOrNull()
            if (lesson != null) startActivity(VideoPlayerActivity.newIntent(requireContext(), lesson, row["id"].asInt, row["seekTime"].asInt))
            realm.close()
        }
        binding.rcvResumeLesson.layoutManager = LinearLayoutManager(context)
        binding.rcvResumeLesson.adapter = adapter
        binding.srlResumeLesson.setOnRefreshListener { load() }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    override fun toolbarFunc(curActivity: AppCompatActivity, toolbar: Toolbar?) {
        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener { activity?.onBackPressed() }
        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text = "Resume Lesson"
    }

    /** ResumeLesson has no getters: its rows are read as JSON; watched to the end means done. */
    private fun load() {
        val realm = Realm.getDefaultInstance()
        val rows = realm.copyFromRealm(realm.where(ResumeLesson::class.java).findAll())
            .map { Gson().toJsonTree(it).asJsonObject }
            .filter { it["seekTime"].asInt in 1 until it["ViewTime"].asInt }
        for (row in rows) {
            val lesson = realm.where(Lesson::class.java).equalTo("id", row["videoId"].asInt).findAll().firstOrNull()
            row.addProperty("topic", lesson?.topic ?: "")
        }
        realm.close()
        adapter.list = rows
        binding.cvNoLesson.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        binding.srlResumeLesson.isRefreshing = false
    }

    companion object {
        @JvmStatic
        fun newInstance() = ResumeLessonFragment()
    }
}
