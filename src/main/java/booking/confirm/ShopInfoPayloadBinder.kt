/*
 * Binds the shop info row by loading the thumbnail and setting name, alias and address; payloads
 * are ignored, so every call rebinds everything.
 */
package booking.confirm

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.app.Activity
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import binding.ShopInfoBinding
import ui.text.bindText
import util.dpToPx

class ShopInfoPayloadBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ShopInfoListItem, ShopInfoBinding>
) :
    (List<*>) -> Unit {
    override fun invoke(payloads: List<*>) {
        val binding = holder.binding

        // Requires the item view's context to be an Activity; the image is center-cropped, then
        // rounded by 8 dp, with the item's placeholder shown until it loads.
        Glide.with(holder.itemView.context as Activity)
            .load(holder.item.photoUrl)
            .transform(
                CenterCrop(),
                RoundedCorners(dpToPx(8, holder.itemView.resources))
            )
            .placeholder(holder.item.photoPlaceholderBackground)
            .into(binding.shopThumbnail)

        binding.shopName.bindText(holder.item.title)
        // The name's line limit comes from displayModeType.
        binding.shopName.setMaxLines(holder.item.displayModeType)

        binding.shopAlias.bindText(holder.item.displayModeLabel)
        // The alias shows only when the item is in primary mode.
        binding.shopAlias.isVisible = holder.item.isPrimaryMode

        binding.shopAddress.bindText(holder.item.addressMultiLines)
    }
}
