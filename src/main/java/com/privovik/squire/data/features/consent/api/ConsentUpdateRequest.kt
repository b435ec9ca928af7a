package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.Json

/**
 * A channel left null keeps its consent as it was.
 */
data class ConsentUpdateRequest(@Json(name = "promotional") val promotional: Promotional) {
    data class Promotional(@Json(name = "email") val email: Boolean?, @Json(name = "phone") val phone: Boolean?)
}
