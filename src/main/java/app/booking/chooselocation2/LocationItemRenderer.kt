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

  override fun invoke(it: List<Any>) = with(holder.c) {

    root.setSelected(holder.b().selected)

    shopDistance.isVisible = holder.b().showDistance
    // Text is set only when shown, so a hidden view keeps its old distance.
    if (holder.b().showDistance) shopDistance.text = holder.b().distance?.resolve(holder.q)

    // The item view's context must be an Activity, or these casts throw.
    Glide.with(holder.itemView.context as Activity)
      .load(holder.b().photoUrl)
      .transform(
      CenterCrop(),
        RoundedCorners(com.google.gson.internal.h_2.h(8, holder.itemView.resources))

      )
      .placeholder(holder.b().photoPlaceholderBackground)
      .into(shopPhoto)

    shopName.text = holder.b().name
    // Line limit comes from the item, so it must be reset on each bind.
    shopName.maxLines = holder.b().nameMaxLines

    shopAlias.text = holder.b().alias
    shopAlias.isVisible = holder.b().showAlias

    shopAddress.text = holder.b().address
    // Shown unless selected is exactly true.
    locationInfo.isVisible = holder.b().selected != true

  }

}
