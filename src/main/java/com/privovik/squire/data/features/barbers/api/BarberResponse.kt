/*
 * The server's answer for a single barber, which toBarber turns into the Barber model.
 */
package com.privovik.squire.data.features.barbers.api

import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.common.PhotoResponse
import com.squareup.moshi.Json

data class BarberResponse(
    @Json(name = "id") val id: String,
    @Json(name = "shopId") val shopId: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "photos") val photos: List<PhotoResponse>?,
    @Json(name = "order") val order: Int?,
    @Json(name = "tipEnabled") val tipEnabled: Boolean?,
    @Json(name = "advanceBookDays") val advanceBookDays: Int?,
    @Json(name = "requirePasscode") val requirePasscode: Boolean?,
    /** The barber's Instagram handle and latest Instagram photos, which the barber's info sheet shows. */
    @Json(name = "instagram") val instagram: String? = null,
    @Json(name = "instagramImages") val instagramImages: List<ProfessionalResponse.InstagramImageResponse>? = null
) {
    /**
     * Builds the barber by position: no numeric id, bio or timestamps; active and bookable; no
     * walk-ins; not deleted. A missing order becomes 0, a missing tip flag false, and missing
     * advance days 30. requirePasscode becomes isPrivate, only the first photo is used, and a
     * missing Instagram list becomes empty. Unlike the professional mapping, no next available
     * time is set.
     */
    fun toBarber(): Barber = Barber(
        id, null, Name(firstName, lastName), photos?.firstOrNull()?.let { Photo(it.url, it.thumbnail) },
        instagramImages.orEmpty().map(ProfessionalResponse.InstagramImageResponse::toInstagramPhoto), null,
        null, true, true, null, order ?: 0, false, tipEnabled ?: false, false, advanceBookDays ?: 30, requirePasscode ?: false, shopId,
        instagramNickName = instagram
    )
}
