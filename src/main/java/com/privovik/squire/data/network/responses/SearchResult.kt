package com.privovik.squire.data.network.responses

import com.privovik.entities.Address
import com.privovik.entities.Brand
import com.privovik.entities.Photo
import com.privovik.entities.Shop

/**
 * One hit of the location search; source holds the address, shop, barber or brand that its type
 * names (read by SearchResultDeserializer).
 */
data class SearchResult(
    val id: String,
    val shopId: String?,
    val type: Type?,
    val formattedResult: String?,
    val address: Address?,
    val shop: Shop?,
    val barber: BarberResult?,
    val brand: Brand?
) {
    enum class Type { ADDRESS, SHOP, BARBER, BRAND }

    data class BarberResult(val id: String?, val name: String?, val shops: List<Shop>?, val photos: List<Photo>?)

    val sourceShop: Shop?
        get() = shop

    val sourceBarber: BarberResult?
        get() = barber

    val sourceBrand: Brand?
        get() = brand

    /** The shop the hit belongs to: its own, or the shop of its barber. */
    val mainShopId: String?
        get() = shopId ?: shop?.id ?: barber?.shops?.firstOrNull()?.id
}

/**
 * What the search field shows once this hit is picked.
 */
fun SearchResult.getTextToDisplayAsQuery(): String =
    formattedResult ?: shop?.name ?: barber?.name ?: brand?.name ?: ""
