/*
 * Shows the outcome of a finished assessment from a ComputeResult taken from the fragment
 * arguments, and lets the user review or start a new assessment. onCreate reads the arguments,
 * onCreateView inflates the binding, and onViewCreated picks drawables, button states and text
 * from the result. A result with isSuperstar set is drawn through showResult, which picks a badge
 * by the exact main text; any other result is drawn by pass or fail. Both buttons launch
 * AssessmentActivity, and isPopStack makes onResume pop this fragment once the user comes back.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentResultBinding
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.invisible
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.helper.DataHolder
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult
import sg.com.quarario.superstar.teacher.model.assessment.Quiz
import sg.com.quarario.superstar.teacher.ui.activity.AssessmentActivity

/**
 * Shows a computed assessment result. It is only created through newInstance, which keeps the
 * result in the arguments, so a recreated instance shows it too.
 */
class AssessmentResultFragment : BaseFragment() {
  /**
   * Read from the "result" argument in onCreate; when it is null, onViewCreated stops early and no
   * button listeners are set.
   */
  private var result: ComputeResult? = null


  private var quiz: Quiz? = null
  private var answers: ArrayList<Int>? = null

  /**
   * Assigned in onCreateView, so the view methods below must not run before the view exists.
   */
  private lateinit var binding: FragmentAssessmentResultBinding

  override fun getLayoutId(): Int {
    return R.layout.fragment_assessment_result
  }

  override fun getToolbarViewParentId(): Int = R.id.cslContainer

  override fun toolbarFunc(curActivity: AppCompatActivity, toolbar: Toolbar?) {
    super.toolbarFunc(curActivity, toolbar)

    //set back button
    toolbar?.findViewById<View>(R.id.ivBack)?.visibility = View.VISIBLE
    // Only the exact string "4" gives the revise title; "3", any other value or a null result
    // gives the practise title.
    if (result?.difficultId == "4") {
      toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.revise)
    } else {
      toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getString(R.string.practise)
    }

    // The toolbar back button starts a new assessment, the same as btnNewAssessment, instead of
    // simply going back.
    toolbar?.findViewById<View>(R.id.ivBack)?.setOnClickListener {
      newAssessment()
    }

  }

  /**
   * Set when AssessmentActivity is launched; onResume reads it to take this fragment off the back
   * stack when the user returns.
   */
  private var isPopStack = false

  /**
   * Shared data is cleared before the launch, so the new assessment does not see answers from this
   * one.
   */
  private fun newAssessment() {
    DataHolder.instance.clearAll()
    val intent = Intent(activity, AssessmentActivity::class.java)
    activity?.startActivityForResult(intent, 3333)
    isPopStack = true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      result = it.getParcelable("result")
      quiz = it.getParcelable("quiz")
      answers = it.getIntegerArrayList("answers")
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View? {
    binding = FragmentAssessmentResultBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setUpToolbar(R.layout.toolbar_no_btn, toolbarViewParentId, false)
    super.onViewCreated(view, savedInstanceState)

    // A null result leaves the layout's default look and skips initEvent, so neither button
    // responds.
    if(result == null) return

    // For superstar results the badge image and text come from showResult, keyed on mainText; e.g.
    // "Perfect!" goes to resultPerfect.
    if(result!!.isSuperstar){
      showResult(result!!.mainText)
      binding.btnReview.setText(getString(R.string.review))
      binding.btnNewAssessment.setText(getString(R.string.new_assessment))
      binding.btnReview.visible()
    }
    else {
      // Non-superstar results use the bear image and firework background instead of the badge
      // view.
      binding.imgAssessmentResultSs.invisible()

      if (result == null) return
      if (result!!.pass) {
        // A pass with difficultId "3" shows the same success images but hides the review button;
        // other passes keep it visible.
        if(result!!.difficultId != "3"){
          binding.vFireWork.setBackgroundResource(R.drawable.bg_assessment_success)
          binding.imgAssessmentResult.setBackgroundResource(R.drawable.ic_bear_success)
          binding.btnReview.visible()
        }
        else{
          binding.vFireWork.setBackgroundResource(R.drawable.bg_assessment_success)
          binding.imgAssessmentResult.setBackgroundResource(R.drawable.ic_bear_success)
          binding.btnReview.gone()
        }

      } else {
        binding.vFireWork.setBackgroundResource(R.drawable.bg_assessment_fail)
        binding.imgAssessmentResult.setBackgroundResource(R.drawable.ic_bear_fail)
        binding.btnReview.gone()
      }
        // Each text view is hidden when its field is null or empty, so the layout collapses around
        // missing text.
        if (result?.header.isNullOrEmpty()) {
          binding.tvTitleCons.gone()
        } else {
          binding.tvTitleCons.setText(result?.header.toString())
          binding.tvTitleCons.visible()
        }
        if (result?.mainText.isNullOrEmpty()) {
          binding.tvTitleResult.gone()
        } else {
          binding.tvTitleResult.setText(result?.mainText.toString())
          binding.tvTitleResult.visible()
        }
        if (result?.subText.isNullOrEmpty()) {
          binding.tvDecription.gone()
        } else {
          binding.tvDecription.setText(result?.subText.toString())
          binding.tvDecription.visible()
        }
    }
    initEvent()
  }

  override fun onResume() {
    super.onResume()
    // After the user comes back from a launched AssessmentActivity, this fragment is popped,
    // returning to the screen beneath it.
    if(isPopStack){
      try{
        // Any exception from popping is printed and ignored, so resuming does not crash.
        activity?.supportFragmentManager?.popBackStack()
      }catch (e:Exception){
        e.printStackTrace()
      }

    }
  }

  private fun initEvent() {
    binding.btnNewAssessment.setOnClickListener {
      newAssessment()
    }
    // Review does not clear DataHolder, unlike newAssessment, so the launched activity still has
    // this assessment's data.
    binding.btnReview.setOnClickListener {
      if(result != null){
        // A superstar result is not marked for popping, so it is still on screen after the review
        // activity returns; other results are popped.
        if(!result!!.isSuperstar){
          isPopStack = true
        }
        val intent = Intent(activity, AssessmentActivity::class.java)
        activity?.startActivityForResult(intent, 3333)
      }
    }
  }

  /**
   * The match is exact and case-sensitive; e.g. "well done!" or any other text hits the empty
   * branch, which leaves the badge unset and the text views as in the layout.
   */
  private fun showResult(result: String?) {
    // The bear image is hidden because superstar results show imgAssessmentResultSs instead.
    binding.imgAssessmentResult.invisible()
    when (result) {
      "Well Done!" -> {
        resultWellDone()
      }
      "Perfect!" -> {
        resultPerfect()
      }
      "Good Attempt!" -> {
        resultPassed()
      }
      "Try Again!" -> {
        resultFailed()
      }
      else -> {
      }
    }
  }

  private fun resultPerfect() {
    binding.imgAssessmentResultSs.setBackgroundResource(R.drawable.quiz_perfect)
    // Without a context or activity the method returns here, before any text view is filled.
    val curContext = this.context ?: this.activity ?: return
    // Only a perfect result gets this background loaded through Glide; the other badge methods
    // leave vFireWork as the layout sets it.
    Glide.with(curContext)
      .load(R.drawable.bg_assessment_result)
      .into(binding.vFireWork)
    if (result?.header.isNullOrEmpty()) {
      binding.tvTitleCons.gone()
    } else {
      binding.tvTitleCons.setText(result?.header.toString())
      binding.tvTitleCons.visible()
    }
    if (result?.mainText.isNullOrEmpty()) {
      binding.tvTitleResult.gone()
    } else {
      binding.tvTitleResult.setText(result?.mainText.toString())
      binding.tvTitleResult.visible()
    }
    if (result?.subText.isNullOrEmpty()) {
      binding.tvDecription.gone()
    } else {
      binding.tvDecription.setText(result?.subText.toString())
      binding.tvDecription.visible()
    }
  }

  /**
   * Sets the well-done badge, then fills or hides the three text views by the same empty-field
   * rule as resultPerfect.
   */
  private fun resultWellDone() {
    binding.imgAssessmentResultSs.setBackgroundResource(R.drawable.icon_quiz_welldone)
    if (result?.header.isNullOrEmpty()) {
      binding.tvTitleCons.gone()
    } else {
      binding.tvTitleCons.setText(result?.header.toString())
      binding.tvTitleCons.visible()
    }
    if (result?.mainText.isNullOrEmpty()) {
      binding.tvTitleResult.gone()
    } else {
      binding.tvTitleResult.setText(result?.mainText.toString())
      binding.tvTitleResult.visible()
    }
    if (result?.subText.isNullOrEmpty()) {
      binding.tvDecription.gone()
    } else {
      binding.tvDecription.setText(result?.subText.toString())
      binding.tvDecription.visible()
    }
  }

  /**
   * Sets the pass badge used for "Good Attempt!", then fills or hides the text views as the other
   * badge methods do.
   */
  private fun resultPassed() {
    binding.imgAssessmentResultSs.setBackgroundResource(R.drawable.quiz_pass)
    if (result?.header.isNullOrEmpty()) {
      binding.tvTitleCons.gone()
    } else {
      binding.tvTitleCons.setText(result?.header.toString())
      binding.tvTitleCons.visible()
    }
    if (result?.mainText.isNullOrEmpty()) {
      binding.tvTitleResult.gone()
    } else {
      binding.tvTitleResult.setText(result?.mainText.toString())
      binding.tvTitleResult.visible()
    }
    if (result?.subText.isNullOrEmpty()) {
      binding.tvDecription.gone()
    } else {
      binding.tvDecription.setText(result?.subText.toString())
      binding.tvDecription.visible()
    }
  }

  /**
   * Sets the fail badge used for "Try Again!", then fills or hides the text views as the other
   * badge methods do.
   */
  private fun resultFailed() {
    binding.imgAssessmentResultSs.setBackgroundResource(R.drawable.quiz_fail)
    if (result?.header.isNullOrEmpty()) {
      binding.tvTitleCons.gone()
    } else {
      binding.tvTitleCons.setText(result?.header.toString())
      binding.tvTitleCons.visible()
    }
    if (result?.mainText.isNullOrEmpty()) {
      binding.tvTitleResult.gone()
    } else {
      binding.tvTitleResult.setText(result?.mainText.toString())
      binding.tvTitleResult.visible()
    }
    if (result?.subText.isNullOrEmpty()) {
      binding.tvDecription.gone()
    } else {
      binding.tvDecription.setText(result?.subText.toString())
      binding.tvDecription.visible()
    }
  }


  companion object {
    /**
     * A null result is still stored, and the fragment then shows only the default layout.
     */
    fun newInstance(result: ComputeResult?) =
      AssessmentResultFragment().apply {
        arguments = Bundle().apply { putParcelable("result", result) }
      }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Shared assessment data is dropped whenever this fragment is destroyed, not only when a new
    // assessment starts; a rotation keeps it for the recreated screen's review.
    if (activity?.isChangingConfigurations != true) DataHolder.instance.clearAll()
  }
}
