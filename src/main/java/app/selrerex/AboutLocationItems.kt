package app.selrerex

import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import recycler.adapter.AdapterItem

/** The map cell of a shop's about-location list, showing the shop's location. */
data class BookingAboutLocationMapItem(@JvmField val location: LatLon?) : AdapterItem

/** Cell sizes of the two-column photo grid: the aspect ratio of the image and the columns it spans. */
enum class PhotoCellSize(private val ratio: String, val span: Int) {
    Single("1:1", 1),
    Wide("2:1", 2);

    fun ratio(): String = ratio
}

/** One photo cell of a shop's about-location list. */
data class BookingAboutLocationPhotoItem(@JvmField val photo: Photo, @JvmField val size: PhotoCellSize) : AdapterItem {
    override fun isSameItem(other: AdapterItem): Boolean =
        other is BookingAboutLocationPhotoItem && other.photo.displayUrl == photo.displayUrl
}

/**
 * The about-location list of [shopInfo]: the map cell first when [withMap], then its photos, two a
 * row; with an odd count the last photo takes a whole row. No shop gives an empty list.
 */
fun aboutLocationItems(withMap: Boolean, shopInfo: BookingAboutLocation.State.ShopInfo?): List<AdapterItem> {
    if (shopInfo == null) return emptyList()
    val photos = shopInfo.photos
    return buildList {
        if (withMap) add(BookingAboutLocationMapItem(shopInfo.latLon))
        photos.forEachIndexed { index, photo ->
            val wide = photos.size % 2 == 1 && index == photos.lastIndex
            add(BookingAboutLocationPhotoItem(photo, if (wide) PhotoCellSize.Wide else PhotoCellSize.Single))
        }
    }
}

/** Columns (of 2) that the item at [position] spans; the map cell and unknown positions span both. */
fun aboutLocationSpan(withMap: Boolean, shopInfo: BookingAboutLocation.State.ShopInfo?, itemCount: Int, position: Int): Int {
    if (position !in 0 until itemCount) return 2
    val item = aboutLocationItems(withMap, shopInfo).getOrNull(position)
    return if (item is BookingAboutLocationPhotoItem) item.size.span else 2
}
