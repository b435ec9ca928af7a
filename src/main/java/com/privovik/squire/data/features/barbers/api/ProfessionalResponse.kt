package com.privovik.squire.data.features.barbers.api

import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.common.PhotoResponse
import com.squareup.moshi.Json

/**
 * A shop's professional, as the shop's list gives it.
 */
data class ProfessionalResponse(
    @Json(name = "id") val id: String,
    @Json(name = "shopId") val shopId: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "photos") val photos: List<PhotoResponse>?,
    @Json(name = "order") val order: Int?,
    @Json(name = "tipEnabled") val tipEnabled: Boolean?,
    @Json(name = "advanceBookDays") val advanceBookDays: Int?,
    @Json(name = "requirePasscode") val requirePasscode: Boolean?,
    /** When the barber can next be booked (the server's search from now); null when never within the booking window. */
    @Json(name = "nextAvailableTime") val nextAvailableTime: java.time.ZonedDateTime? = null,
    /** The barber's Instagram handle and latest Instagram photos, which the barber's info sheet shows. */
    @Json(name = "instagram") val instagram: String? = null,
    @Json(name = "instagramImages") val instagramImages: List<InstagramImageResponse>? = null
) {
    /** One Instagram photo of the barber (the fields of the stored InstagramPhoto). */
    data class InstagramImageResponse(
        @Json(name = "displayUrl") val displayUrl: String,
        @Json(name = "thumbnailUrl") val thumbnailUrl: String?,
        @Json(name = "createdAt") val createdAt: String?
    ) {
        fun toInstagramPhoto() = InstagramPhoto(Photo(displayUrl, thumbnailUrl), createdAt)
    }

    fun toBarber(): Barber = Barber(
        id, null, Name(firstName, lastName), photos?.firstOrNull()?.let { Photo(it.url, it.thumbnail) },
        instagramImages.orEmpty().map(InstagramImageResponse::toInstagramPhoto), null,
        null, true, true, null, order ?: 0, false, tipEnabled ?: false, false, advanceBookDays ?: 30, requirePasscode ?: false, shopId,
        availableAt = nextAvailableTime, instagramNickName = instagram
    )
}
