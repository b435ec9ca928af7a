/*
 * Moshi's generated adapters turn a shop's JSON payload into an immutable model with nested
 * address, location, map, brand-link and waiting-list records. ZoneId and Currency are not
 * built-in Moshi types, so the Moshi instance that parses this needs adapters registered for them.
 */
package com.privovik.squire.data.features.shops

import com.privovik.squire.data.features.common.PhotoResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZoneId
import java.util.Currency

@JsonClass(generateAdapter = true)
data class ShopResponse(
    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "alias")
    val alias: String?,

    @Json(name = "phone")
    val phone: String?,

    @Json(name = "timezone")
    val zoneId: ZoneId,

    @Json(name = "address")
    val address: Address,

    @Json(name = "location")
    val location: Location,

    @Json(name = "distance_miles")
    val distance: Double?,

    @Json(name = "staticMap")
    val staticMap: StaticMap?,

    @Json(name = "photos")
    val photos: List<PhotoResponse> = emptyList(),

    @Json(name = "currency")
    val currency: Currency,

    @Json(name = "allowMultipleServices")
    val allowMultipleServices: Boolean,

    @Json(name = "allowBookWithAnyBarber")
    val allowBookWithAnyBarber: Boolean,

    @Json(name = "tipEnabled")
    val tipEnabled: Boolean,

    @Json(name = "tipTier1")
    val tipTier1: Int?,

    @Json(name = "tipTier2")
    val tipTier2: Int?,

    @Json(name = "tipTier3")
    val tipTier3: Int?,

    @Json(name = "tipTier4")
    val tipTier4: Int?,

    @Json(name = "noDefaultTip")
    val noDefaultTip: Boolean,

    @Json(name = "adultsOnly")
    val adultsOnly: Boolean,

    @Json(name = "canCustomerCancel")
    val canCustomerCancel: Boolean,

    @Json(name = "waitingListEnabled")
    val waitingListEnabled: Boolean,

    @Json(name = "waiting_lists")
    val waitingLists: List<WaitingList>?,

    @Json(name = "waitingListFee")
    val waitingListFee: Long,

    @Json(name = "customerBookingFee")
    val customerBookingFee: Long,

    @Json(name = "brand_shops")
    val brandShopInfo: BrandShopInfo?,

    @Json(name = "brand")
    val brand: BrandResponse?,

    @Json(name = "advanceCancelMins")
    val advanceCancelMinutes: Long, // Minutes

    @Json(name = "advanceBookDays")
    val advanceBookDays: Int, // Days

    @Json(name = "allowBookAndReserve")
    val allowBookAndReserve: Boolean?
) {
    // street2 is the only optional address part; every other key must be present and non-null.
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "street")
        val street: String,

        @Json(name = "street2")
        val street2: String?,

        @Json(name = "city")
        val city: String,

        @Json(name = "state")
        val state: String,

        @Json(name = "zip")
        val zip: String
    )

    // coordinates may be null and its length is not checked here, so callers must check its size
    // before indexing into it.
    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "type")
        val type: String,

        @Json(name = "coordinates")
        val coordinates: List<Double>?
    )

    // Only present when the payload includes a staticMap object.
    @JsonClass(generateAdapter = true)
    data class StaticMap(
        @Json(name = "url")
        val url: String
    )

    // overrideBookingLink defaults to null, so an empty brand_shops object still parses.
    @JsonClass(generateAdapter = true)
    data class BrandShopInfo(
        @Json(name = "overrideBookingLink")
        val overrideBookingLink: String? = null
    )

    // Each entry carries its own enabled flag, separate from the shop-level waitingListEnabled.
    @JsonClass(generateAdapter = true)
    data class WaitingList(
        @Json(name = "id")
        val id: String,

        @Json(name = "enabled")
        val enabled: Boolean
    )
}
