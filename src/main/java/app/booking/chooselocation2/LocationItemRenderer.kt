/*
 * Binds one location list row from its item on every call and ignores the payload list. Each field
 * is rewritten in full: selection state, distance, photo, name, alias, address and the info block.
 */
package app.booking.chooselocation2

import android.app.Activity
import androidx.core.view.isVisible
import app.binding3.LocationItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class LocationItemRenderer(
  private val holder: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocationListItem, LocationItemBinding>,
) : Function1<List<Any>, Unit> {

  override fun invoke(it: List<Any>) = with(holder.binding) {

    root.setSelected(holder.item.selected)

    shopDistance.isVisible = holder.item.showDistanceView
    // The distance text is resolved against the context only when the distance view is shown.
    if (holder.item.showDistanceView) shopDistance.text = holder.item.distanceText?.resolve(holder.context)

    // The item view's context must be an Activity, or this cast throws.
    Glide.with(holder.itemView.context as Activity)
      .load(holder.item.photoUrl)
      .transform(
      CenterCrop(),
        RoundedCorners(com.google.gson.internal.h_2.h(8, holder.itemView.resources))

      )
      .placeholder(holder.item.photoPlaceholderBackground)
      .into(shopPhoto)

    shopName.text = holder.item.address
    shopName.maxLines = holder.item.infoDisplayModeType

    shopAlias.text = holder.item.infoUrl
    shopAlias.isVisible = holder.item.isInfoAvailable

    shopAddress.text = holder.item.addressMultiLines
    // The info block is hidden for the selected row.
    locationInfo.isVisible = holder.item.selected != true

  }

}
