package app.booking.chooselocation2

import android.os.Parcel
import com.privovik.squire.data.features.shops.Shop
import kotlinx.parcelize.Parceler

/**
 * Parceler of a screen's shops list: the list is not written, and a restored state starts with
 * none until the shops are loaded again. (Kotlin form of EmptyShopsList.java, which Parcelize can't
 * take as its parceler.)
 */
object EmptyShopsList : Parceler<List<Shop>> {
    override fun create(parcel: Parcel): List<Shop> = emptyList()

    override fun List<Shop>.write(parcel: Parcel, flags: Int) = Unit
}
