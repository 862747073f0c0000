/*
 * Shows a photo from a file path in a crop view and, once the user confirms, saves the cropped
 * result and passes its new file path to the hosting GalleryActivity. The path arrives in the
 * fragment arguments and is loaded in init, which also registers this fragment as the
 * crop-complete listener. The toolbar's done button starts an async crop, the view calls back into
 * onCropImageComplete, and that callback encodes and writes the bitmap off the main thread before
 * handing the path back on the UI thread.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.uiThread

import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentEditPhotoBinding
import sg.com.quarario.superstar.teacher.ui.activity.GalleryActivity
import sg.com.quarario.superstar.teacher.util.ImageUtil

class EditPhotoFragment : BaseFragment(), CropImageView.OnCropImageCompleteListener {

  companion object {
    fun newInstance(): EditPhotoFragment {
      return EditPhotoFragment()
    }
  }

  private val layoutId = R.layout.fragment_edit_photo
  /**
   * Parent container for the toolbar; the setter can replace it, and onViewCreated reads it when
   * the toolbar is set up.
   */
  private var toolbarViewParentId = R.id.llGalleryContainer
  private var photoPath: String? = null

  private lateinit var binding: FragmentEditPhotoBinding

  override fun getLayoutId(): Int {
    return layoutId
  }

  override fun getToolbarViewParentId(): Int {
    return toolbarViewParentId
  }

  override fun setToolbarViewParentId(toolbarViewParentId: Int) {
    this.toolbarViewParentId = toolbarViewParentId
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentEditPhotoBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpToolbar(R.layout.toolbar_crop_image, toolbarViewParentId, true)
    init()
  }

  /**
   * Must run after the binding is inflated, because every step here goes through
   * binding.cropImageView.
   */
  private fun init() {
    photoPath = arguments?.getString("keys/public")
    (activity as? GalleryActivity)?.let {
      // In attachment mode the crop frame can be freely resized instead of keeping a fixed aspect
      // ratio.
      if (it.isChooseAttachment() == true) {
        binding.cropImageView?.setFixedAspectRatio(false)
      }
    }
    // Registering the listener here lets the done button's getCroppedImageAsync reach
    // onCropImageComplete.
    binding.cropImageView?.setOnCropImageCompleteListener(this)
    binding.cropImageView?.setImageUriAsync(Uri.fromFile(File(photoPath)))
    binding.cropImageView?.setOverlayImage(photoPath)
  }

  override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
    //Process done crop image
    toolbar?.findViewById<AppCompatImageButton>(R.id.btnDone)?.setOnClickListener {
      // The crop runs asynchronously, and its result arrives in onCropImageComplete rather than
      // being returned here.
      binding.cropImageView?.getCroppedImageAsync()
    }

    // Back to previous fragment
    toolbar?.findViewById<AppCompatImageButton>(R.id.btnBack)?.setOnClickListener {
      curActivity?.onBackPressed()
    }

    // Manage title toolbar page
    if ((activity as? GalleryActivity)?.isChooseAttachment() == true) {
      toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text = resources.getString(R.string.confirm_attachment)
    } else {
      toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text = resources.getString(R.string.crop_image)
    }
  }

  override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult?) {
    doAsyncResult {
      // A crop with no bitmap ends the task early, so no path is returned to the activity.
      val bitmap = result?.bitmap ?: return@doAsyncResult
      val byteArray = ImageUtil.convertBitmapToByteArray(bitmap)
      val croppedImageFilePath = ImageUtil.writeImageToDisk(byteArray)
      // The bitmap is encoded and written on the background thread; only the hand-off to the
      // activity runs on the UI thread.
      uiThread {
        (activity as? GalleryActivity)?.returnIntent(croppedImageFilePath)
      }
    }
  }
}
