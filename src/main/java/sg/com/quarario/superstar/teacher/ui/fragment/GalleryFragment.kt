/*
 * Shows the device's images in a four-column grid and hands a chosen or newly captured photo to an
 * editing screen. onCreate fills listImage with a leading Uri.EMPTY entry followed by MediaStore
 * image file URIs, newest first, and onViewCreated builds a GalleryAdapter over that list with two
 * callbacks: one runs openCamera, the other records the tapped image's path. Both routes set
 * selectedImagePath, which editPhoto passes to EditPhotoFragment through the hosting
 * GalleryActivity. For a capture, the target file's path is stored before the camera starts, so
 * onActivityResult can open the editor without reading the returned intent.
 */
package sg.com.quarario.superstar.teacher.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.adapters.GalleryAdapter
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.databinding.FragmentGalleryBinding
import sg.com.quarario.superstar.teacher.ext.hasCameraPermission
import sg.com.quarario.superstar.teacher.ext.requestCameraPermission
import sg.com.quarario.superstar.teacher.ui.activity.GalleryActivity
import sg.com.quarario.superstar.teacher.util.ImageUtil

class GalleryFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_gallery

    override fun getToolbarViewParentId() = R.id.llGalleryContainer

    private lateinit var binding: FragmentGalleryBinding

    /**
     * Set either by a tap in the grid or just before the camera launches; editPhoto does nothing
     * while it is null.
     */
    private var selectedImagePath: String? = null

    /**
     * The adapter is given this same list, so the entries added here are what the grid shows.
     */
    private val listImage = ArrayList<Uri>()
    private lateinit var imageAdapter: GalleryAdapter

    companion object {
        private const val PERMISSIONS_CAMERA = 1001
        private const val REQUEST_CODE_TAKEN_PHOTO_CAMERA = 1
        private const val CAMERA_REQUEST = 1002
        fun newInstance() = GalleryFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleryBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing first keeps a recreated fragment from listing images twice; Uri.EMPTY always
        // sits at index 0, ahead of the real images.
        listImage.clear()
        listImage.add(Uri.EMPTY)
        loadMediaStore()
    }

    private fun loadMediaStore() {
        val IMAGE_PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE
        )
        val contentUri = MediaStore.Files.getContentUri("external")
        // Only image rows are returned, sorted by DATE_ADDED descending, so the most recently
        // added photo lands right after the placeholder. With no context the query is skipped and
        // the list keeps only the placeholder.
        val cursor = context?.contentResolver?.query(
            contentUri,
            IMAGE_PROJECTION,
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
            null,
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        )

        cursor?.let {
            val COLUMN_MEDIA_TYPE_INDEX = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val COLUMN_DATA_INDEX = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

            while (it.moveToNext()) {
                val path: String? = it.getString(COLUMN_DATA_INDEX)
                val mediatype: Int = it.getInt(COLUMN_MEDIA_TYPE_INDEX)
                // Rows whose DATA path is null are skipped instead of being turned into a file
                // URI.
                val file = File(path ?: continue)
                listImage.add(Uri.fromFile(file))
            }
        }

        cursor?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar(R.layout.toolbar, toolbarViewParentId, true)

        loadThumbsFromGallery()
    }

    override fun toolbarFunc(curActivity: AppCompatActivity?, toolbar: Toolbar?) {
        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.apply {
            // Falls back to the choose_image title when the host is not a GalleryActivity.
            text = if ((activity as? GalleryActivity)?.isChooseAttachment == true) {
                getString(R.string.choose_attachment)
            } else {
                getString(R.string.choose_image)
            }
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.apply {
            setOnClickListener {
                curActivity?.onBackPressed()
            }
        }
    }

    private fun loadThumbsFromGallery() {
        imageAdapter = GalleryAdapter(listImage, { openCamera() }, {
            // For file URIs built in loadMediaStore, path is the absolute filesystem path that
            // EditPhotoFragment receives.
            selectedImagePath = it.path
            editPhoto()
        })

        binding.rvGallery.layoutManager = GridLayoutManager(context, 4)
        binding.rvGallery.adapter = imageAdapter

        binding.rvGallery.invalidateItemDecorations()
        hideLoading()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result to EasyPermissions lets it call the
        // @AfterPermissionGranted(PERMISSIONS_CAMERA) method, so openCamera runs again once the
        // camera permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(PERMISSIONS_CAMERA)
    private fun openCamera() {
        val currentContext = context
        // A null context passes this check, but the let block below is then skipped too, so
        // nothing happens.
        if (currentContext != null && !currentContext.hasCameraPermission()) {
            requestCameraPermission(PERMISSIONS_CAMERA)
            return
        }

        context?.let {
            val capturedImage = ImageUtil.createFile(it)
            // Saved before launch because the camera app writes into this file and CAMERA_REQUEST
            // handling reads only this field. If createFile returns null, the path becomes null
            // and no intent is started.
            selectedImagePath = capturedImage?.absolutePath
            val authority = getString(R.string.file_provider_authority)
            if (capturedImage != null) {
                val capturedImageUri: Uri? = FileProvider.getUriForFile(it, authority, capturedImage)

                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                startActivityForResult(cameraIntent, CAMERA_REQUEST)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture is ignored, so selectedImagePath still holds the new file's path but
        // the editor is not opened.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_TAKEN_PHOTO_CAMERA -> {
                    if (data != null) {
                        loadThumbsFromGallery()
                    }
                }
                // The photo is already in the file given as EXTRA_OUTPUT, so the result intent is
                // not read here.
                CAMERA_REQUEST -> {
                    editPhoto()
                }
            }
        }
    }

    private fun editPhoto() {
        if (selectedImagePath != null) {
            // The path is passed in the arguments under the "keys/public" key, and changeFragment
            // receives true along with the fragment.
            val fragment = EditPhotoFragment.newInstance()
                .apply {
                    arguments = Bundle().apply {
                        putString("keys/public", selectedImagePath)
                    }
                }

            (activity as? GalleryActivity)?.changeFragment(fragment, true)
        }
    }
}
