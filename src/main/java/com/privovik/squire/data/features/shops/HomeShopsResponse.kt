package com.privovik.squire.data.features.shops

import com.squareup.moshi.Json

/**
 * The home screen's shops; a brand's own shop list, when present, wins over the top-level one.
 */
data class HomeShopsResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "shops") val shops: List<ShopResponse>?,
    @Json(name = "brand") val brand: BrandResponse?
)
