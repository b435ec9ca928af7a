package com.privovik.squire.data.features.times

import com.squareup.moshi.Json
import java.time.LocalDate

/**
 * Other days to offer, and the barbers free at the asked day or time.
 */
data class DateTimeAlternativesResponse(
    @Json(name = "dates") val dates: List<LocalDate>,
    @Json(name = "barbers") val barbers: List<SmallBarberResponse>?
) {
    data class SmallBarberResponse(@Json(name = "id") val id: String)
}
