/*
 * Shows gallery items through a list adapter that diffs each submitted list with one shared item
 * callback. Each bound row gets a click dispatcher carrying its item. The row loads the image by
 * content URI with a center crop and corners rounded by the holder's spacing. It draws a rounded
 * border foreground only when the item is selected.
 */
package profile.choosepicture

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.booking.calendar.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import profile.choosepicture.GalleryImageViewHolder as ChoosePictureViewHolder

class GalleryAdapter(
    private val onItemClick: (GalleryRepository.Image) -> Unit,
) : ListAdapter<ChoosePictureItem, ChoosePictureViewHolder>(
    DIFF_CALLBACK
) {
    override fun onBindViewHolder(holder: ChoosePictureViewHolder, position: Int) {
        val item = getItem(position)

        // The listener is replaced on every bind, so it carries the item currently at this
        // position rather than one from a recycled binding.
        holder.itemView.setOnClickListener(ClickDispatcher(holder, 2, item))

        val imageView = holder.imageView
        val spacingPx = holder.spacingPx
        Glide.with(holder.itemView)
            .load(item.image.contentUri.toString())
            .transform(CenterCrop(), RoundedCorners(spacingPx))
            .into(imageView)

        if (item.selected) {
            val context = imageView.context
            imageView.foreground = ContextCompat.getDrawable(context, R.drawable.background_rounded_border_12)
        } else {
            // This is cleared explicitly because holders are recycled; otherwise a holder that
            // last showed a selected item would keep its border.
            imageView.foreground = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePictureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_image, parent, false)

        // Each holder receives the click callback that was given to the adapter.
        return ChoosePictureViewHolder(itemView, onItemClick)
    }

    companion object {
        private val DIFF_CALLBACK = ImageDiffCallback()
    }

    class ImageDiffCallback : DiffUtil.ItemCallback<ChoosePictureItem>() {
        override fun areContentsTheSame(
            oldItem: ChoosePictureItem,
            newItem: ChoosePictureItem,
        ): Boolean {
            // Only the selected flag counts as content, so a selection change rebinds the row and
            // redraws its border.
            return oldItem.selected == newItem.selected
        }

        override fun areItemsTheSame(
            oldItem: ChoosePictureItem,
            newItem: ChoosePictureItem,
        ): Boolean {
            // Items are matched by content URI. For example, the same URI in the old and new lists
            // is treated as one row that may have moved or changed.
            return oldItem.image.contentUri == newItem.image.contentUri
        }
    }
}
