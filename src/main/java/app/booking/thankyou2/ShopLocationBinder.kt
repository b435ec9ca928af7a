package app.booking.thankyou2

import app.binding3.ItemShopLocationBinding
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import thankyou.ShopLocationItem

/** Fills the thank-you list's shop row on each bind: the shop's static map, name and address. */
class ShopLocationBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ShopLocationItem, ItemShopLocationBinding>,
) : Function1<List<Any>, Unit> {

    override fun invoke(it: List<Any>) = with(holder.binding) {
        Glide.with(shopLocationImage).load(holder.item.staticMapUrl).into(shopLocationImage)
        shopName.text = holder.item.name.resolve(holder.context)
        shopAddress.text = holder.item.address.resolve(holder.context)
    }
}
