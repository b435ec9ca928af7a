package app.booking.chooselocation2

import android.app.Activity
import androidx.core.view.isVisible
import app.binding3.LocationItemBinding
import va.i_2
import va.y_2

class LocationItemRenderer(
  private val holder: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocationListItem, LocationItemBinding>,
) : Function1<List<Any>, Unit> {

  override fun invoke(it: List<Any>) = with(holder.c) {

    root.setSelected(holder.b().selected)

    shopDistance.isVisible = holder.b().showDistance
    // Text is set only when shown, so a hidden view keeps its old distance.
    if (holder.b().showDistance) shopDistance.text = holder.b().distance?.resolve(holder.q)

    // The item view's context must be an Activity, or these casts throw.
    com.bumptech.glide.b_2.c(holder.itemView.context as Activity)
      .e((holder.itemView.context as Activity))
      .j(holder.b().photoUrl)
      .s(
      i_2(),
        y_2(com.google.gson.internal.h_2.h(8, holder.itemView.resources))

      )
      .i(holder.b().photoPlaceholderBackground)
      .y(shopPhoto)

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
