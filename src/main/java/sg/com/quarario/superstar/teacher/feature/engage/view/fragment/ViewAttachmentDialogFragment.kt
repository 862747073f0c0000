package sg.com.quarario.superstar.teacher.feature.engage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import sg.com.quarario.superstar.teacher.databinding.FragmentDialogViewAttachmentBinding

/**
 * A chat image full screen; the image can be zoomed. Either toolbar button closes it.
 */
class ViewAttachmentDialogFragment : DialogFragment() {

    companion object {
        private const val URL = "url"

        fun newInstance(url: String?) = ViewAttachmentDialogFragment().apply {
            arguments = Bundle().apply { putString(URL, url) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogViewAttachmentBinding.inflate(inflater, container, false)
        binding.ivLeft.setOnClickListener { dismiss() }
        binding.ivRight.setOnClickListener { dismiss() }
        Glide.with(this).load(arguments?.getString(URL)).into(binding.ivAttachment)
        return binding.root
    }
}
