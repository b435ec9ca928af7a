/*
 * A brand as the server sends it. ShopMapping.toBrand turns it into Brand, mapping each
 * ShopResponse and using an empty list when shops is null.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.Json
import java.util.Currency

data class BrandResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "logoUrl") val logoUrl: String?,
    @Json(name = "coverPhotoUrl") val coverPhotoUrl: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "primaryColor") val primaryColor: String?,
    @Json(name = "instagram") val instagram: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "currency") val currency: Currency,
    @Json(name = "shops") val shops: List<ShopResponse>?
)
