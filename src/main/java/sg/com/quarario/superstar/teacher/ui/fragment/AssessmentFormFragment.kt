/*
 * Builds an assessment from four chained picks: title, level, topic and difficulty, each a text
 * field over a spinner. The presenter loads each list and answers through the matching ...Success
 * method; picking a row stores it, clears every pick after it and asks for the next list. start
 * checks that all four are set, then opens the quiz screen the difficulty id selects. On view
 * creation it also asks for the stored user's unfinished assessment and offers to resume it.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.SpinnerListenerAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentFormBinding
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.hideDropdown
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.model.assessment.ItemPick
import sg.com.quarario.superstar.teacher.model.assessment.UnfinishedAssessment
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentFormPresenter
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper

/**
 * Choose an assessment: title, level, topic and difficulty, each list loaded from the one before.
 * Difficulty 4 is the revise quiz, the others the practise quiz.
 */
class AssessmentFormFragment : BaseFragment() {

    @Inject
    lateinit var presenter: AssessmentFormPresenter

    private lateinit var binding: FragmentAssessmentFormBinding
    /**
     * Each pick stays null until chosen and goes back to null when an earlier pick changes.
     */
    private var title: ItemPick? = null
    private var level: ItemPick? = null
    private var topic: ItemPick? = null
    private var difficulty: ItemPick? = null

    override fun getLayoutId(): Int = R.layout.fragment_assessment_form

    override fun getToolbarViewParentId(): Int = R.id.clMainContainer

    override fun getBottomViewParentId(): Int = R.id.ctlContainerBottomButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAssessmentFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.layout.toolbar_assessment_quiz, toolbarViewParentId, false)
        setupBottomButton(R.layout.bottom_one_button, bottomViewParentId)
        // Tapping a field opens the dropdown of its spinner.
        openOnTap(binding.edtTitle, binding.spnTitle)
        openOnTap(binding.edtLevel, binding.spnLevel)
        openOnTap(binding.edtTopic, binding.spnTopic)
        openOnTap(binding.edtDifficulty, binding.spnDifficulty)
        // The fragment can outlive its view, so each new view starts with no picks and loads the
        // title list again.
        title = null
        level = null
        topic = null
        difficulty = null
        presenter.getListTitle()
        // The user id stored as an int is sent as a string; the answer arrives in
        // getUnfinishedAssessment.
        presenter.getUnfinishedAssessment(SharePreferenceHelper.getInstance().getInt("id").toString())
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun unbindPresenter() {
        presenter.unbind()
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.assessment)
        toolbar?.findViewById<View>(R.id.icClose)?.setOnClickListener { activity?.finish() }
    }

    override fun bottomButtonFunc(curActivity: AppCompatActivity?, viewGroup: ViewGroup?) {
        viewGroup?.findViewById<View>(R.id.btnAsk)?.gone()
        viewGroup?.findViewById<View>(R.id.btnSubmit)?.gone()
        viewGroup?.findViewById<AppCompatButton>(R.id.btnBottom)?.let {
            it.text = getString(R.string.start)
            it.setOnClickListener { start() }
        }
    }

    private fun openOnTap(field: TextInputEditText, spinner: Spinner) {
        field.setOnClickListener { spinner.performClick() }
    }

    /**
     * Shows the list in the spinner; picking a row fills the field and runs onPick.
     */
    private fun fill(spinner: Spinner, field: TextInputEditText, data: List<ItemPick>?, onPick: (ItemPick) -> Unit) {
        // A null list gives an empty dropdown.
        val adapter = SpinnerListenerAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, data ?: listOf())
        adapter.setItemListener { position ->
            val item = adapter.getItem(position)
            // Closes the dropdown, shows the name and removes an earlier "choose" error from the
            // field.
            spinner.hideDropdown()
            field.setText(item.name)
            field.error = null
            onPick(item)
        }
        spinner.adapter = adapter
    }

    private fun clear(vararg fields: TextInputEditText) {
        fields.forEach { it.setText("") }
    }

    fun getListTitleSuccess(data: List<ItemPick>?) {
        // Without titles the no-title card replaces the form and no further list loads.
        if (data.isNullOrEmpty()) {
            binding.cvHaveTitle.gone()
            binding.cvNoTitle.visible()
            return
        }
        // Level, topic and difficulty depend on the title, so a new title empties them and loads
        // the levels.
        fill(binding.spnTitle, binding.edtTitle, data) {
            title = it
            level = null
            topic = null
            difficulty = null
            clear(binding.edtLevel, binding.edtTopic, binding.edtDifficulty)
            presenter.getListLevel(it.id)
        }
    }

    fun getListLevelSuccess(data: List<ItemPick>?) {
        fill(binding.spnLevel, binding.edtLevel, data) {
            level = it
            topic = null
            difficulty = null
            clear(binding.edtTopic, binding.edtDifficulty)
            // Topics are asked for by title and level id; a missing title id passes null.
            presenter.getListTopic(title?.id, it.id)
        }
    }

    fun getListTopicSuccess(data: List<ItemPick>?) {
        fill(binding.spnTopic, binding.edtTopic, data) {
            topic = it
            difficulty = null
            clear(binding.edtDifficulty)
            // Difficulties are asked for by topic id, then title id.
            presenter.getListDifficulty(it.id, title?.id)
        }
    }

    fun getListDifficultySuccess(data: List<ItemPick>?) {
        // The last pick; nothing depends on it.
        fill(binding.spnDifficulty, binding.edtDifficulty, data) { difficulty = it }
    }

    fun getUnfinishedAssessment(data: UnfinishedAssessment?) {
        // Null data or an empty assessment id shows no prompt; declining does nothing, confirming
        // resumes with the saved ids.
        if (data?.assessmentId.isNullOrEmpty()) return
        showMessageHasChoose(getString(R.string.unfinished_title), getString(R.string.unfinished_message), {}) {
            openQuiz(data?.assessmentId, data?.packageId, data?.level, data?.topicId, data?.difficultyId)
        }
    }

    private fun start() {
        // Fields are checked in order and only the first unset one gets the error: with title and
        // level set, topic is marked and difficulty is not.
        val missing = listOf(
            binding.edtTitle to title, binding.edtLevel to level,
            binding.edtTopic to topic, binding.edtDifficulty to difficulty
        ).firstOrNull { it.second == null }
        if (missing != null) {
            missing.first.error = getString(R.string.choose_error)
            return
        }
        // A null assessment id opens a new assessment rather than a resumed one.
        openQuiz(null, title?.id, level?.id, topic?.id, difficulty?.id)
    }

    private fun openQuiz(assessmentId: String?, packageId: String?, level: String?, topicId: String?, difficultyId: String?) {
        // Stored under "diff" before the quiz opens, null included.
        SharePreferenceHelper.getInstance().putString("diff", difficultyId)
        // Difficulty id "4" opens AssessmentQuizSuperFragment, any other id
        // AssessmentQuizFragment.
        changeFragment(
            if (difficultyId == "4") AssessmentQuizSuperFragment.newInstance(assessmentId, packageId, level, topicId, difficultyId)
            else AssessmentQuizFragment.newInstance(assessmentId, packageId, level, topicId, difficultyId), true
        )
    }

    companion object {
        fun newInstance() = AssessmentFormFragment()
    }
}
