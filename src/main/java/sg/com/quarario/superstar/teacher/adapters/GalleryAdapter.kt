/*
 * Presents a list of image URIs with a camera tile in front, and passes taps back through two
 * callbacks. Adapter position 0 always gets the camera layout. Every other position loads the URI
 * at that same index of images with Glide. The caller supplies the list at construction and
 * handles taps through cameraCallback and itemClickCallback.
 */
package sg.com.quarario.superstar.teacher.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import sg.com.quarario.superstar.teacher.R

class GalleryAdapter(private var images: ArrayList<Uri>,
                     private val cameraCallback: () -> Unit,
                     private val itemClickCallback: (Uri) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout resource IDs serve as view types because they are distinct ints, so
     * onCreateViewHolder can inflate the layout that matches the type.
     */
    override fun getItemViewType(position: Int) =
            if (position == 0) R.layout.item_camera else R.layout.item_image

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_camera) {
            CameraViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_camera, parent, false))
        } else
            GalleryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_image -> {
                (holder as GalleryViewHolder).bind(position)
                // The listener captures the position at bind time, so a tap on position 3 reports
                // images[3].
                holder.itemView.setOnClickListener { itemClickCallback.invoke(images[position]) }
            }
            R.layout.item_camera -> {
                (holder as CameraViewHolder).bind()
                holder.itemView.setOnClickListener { cameraCallback.invoke() }
            }
        }
    }

    /**
     * The count equals the list size, with no extra slot for the camera tile. An empty list gives
     * 0 items, so not even the camera tile appears.
     */
    override fun getItemCount() = images.size

    inner class CameraViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind() {}
    }

    inner class GalleryViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(itemPosition: Int) {
            val attachmentView = view.findViewById<ImageView>(R.id.ivGallery)
            // Glide loads the URI asynchronously and center-crops it to fill the ImageView.
            Glide.with(itemView.context)
                    .load(images[itemPosition])
                    .apply(RequestOptions().centerCrop())
                    .into(attachmentView)
        }
    }

}
