/*
 * Lets the user give a star rating and a text review for one engagement session, then sends them
 * through the injected socket presenter. newInstance puts the engagement id, account id and mentor
 * name into plain fields before the fragment is shown. Once the view exists, it shows the mentor's
 * name and avatar and, when an engagement id is set, asks the presenter for the stars earned in
 * that session. onResponseChatAchievementStar shows that star count as a toast. The toolbar tick
 * submits the review and closes the screen.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide

import javax.inject.Inject

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentEngageRateReviewBinding
import sg.com.quarario.superstar.teacher.feature.engage.presenter.RateReviewSocketPresenter
import sg.com.quarario.superstar.teacher.util.EmojiUtil
import sg.com.quarario.superstar.teacher.widget.KeyboardUtils

class RateReviewFragment : BaseFragment() {
    private var accountId: Int? = null
    /**
     * Whole stars from the rating bar, truncated by toInt, so 3.5 becomes 3; 0 stands for no
     * rating chosen.
     */
    private var ratingStar: Int = 0

    private var engageId: Int? = null

    private var mentorName: String? = null

    companion object {
        fun newInstance(engageId: Int?, accountId: Int?, mentorName: String?): RateReviewFragment {
            return RateReviewFragment().apply {
                this.engageId = engageId
                this.accountId = accountId
                this.mentorName = mentorName
            }
        }
    }

    @Inject
    lateinit var socketPresenter: RateReviewSocketPresenter

    override fun getToolbarViewParentId(): Int = R.id.clMainContainer

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<TextView>(R.id.tvTitleToolbar)?.let {
            it.text = context?.getString(R.string.rate_review)
        }
        toolbar?.findViewById<AppCompatImageButton>(R.id.icTick)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                // Emoji are stripped before the emptiness test, so a review made only of emoji
                // counts as empty.
                val desText = EmojiUtil.removeEmoji(binding.edtReview.text.toString())
                // Sends when there is either text or a nonzero rating, so 0 stars with some text
                // is still sent. With neither, nothing is sent, and the screen closes in both
                // cases.
                if (desText != "" || ratingStar != 0) {
                    socketPresenter.rating(ratingStar, desText ?: "", engageId)
                    activity?.onBackPressed()
                } else {
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_engage_rate_review

    private lateinit var binding: FragmentEngageRateReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEngageRateReviewBinding.inflate(inflater)
        setUpToolbar(R.layout.toolbar_setting, toolbarViewParentId, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The star lookup runs only with a known engagement id.
        if (engageId != null) {
            socketPresenter.getChatAchievementStar(engageId ?: 0)
        }
        initEvent()
    }

    override fun initView() {
        binding.tvTeacher.text = mentorName
        // The avatar address is built from accountId, and the default avatar shows while the image
        // loads.
        Glide.with(requireContext())
            .load(
                "http://chat.learnhub.example/getProfileImage/${accountId}_profile.jpg"
            )
            .placeholder(R.drawable.default_avatar_chat)
            .into(binding.imvAvatar)
        // The bar starts at zero, and the listener keeps ratingStar in step with every change the
        // user makes.
        binding.ratingBar.rating = 0F
        binding.ratingBar.setOnRatingChangeListener { _, rating ->
            ratingStar = rating.toInt()
        }
    }

    private fun initEvent() {
        // Returns when the fragment is detached, because activity would be null and the cast to
        // Activity would throw.
        if (!isAdded) return
        KeyboardUtils.setUpHideSoftKeyboard(
            activity as Activity,
            binding.ctlContainer
        )
    }

    /**
     * star arrives as text and is placed into the message unchanged.
     */
    fun onResponseChatAchievementStar(star: String?) {
        Toast.makeText(
            context,
            "You have earned $star stars in this session",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun bindPresenter() {
        super.bindPresenter()
        // Ties the socket presenter to this fragment so it can deliver results.
        socketPresenter.bind(this)
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        // Detaches the socket presenter when the base class unbinds.
        socketPresenter.unbind()
    }
}
