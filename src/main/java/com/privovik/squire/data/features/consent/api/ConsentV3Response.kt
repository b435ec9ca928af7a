/*
 * The server's consent setup, nested as config.promotional. ConsentV3Repository reads its text and
 * hyperlink.
 */
package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.Json

data class ConsentV3Response(@Json(name = "config") val config: Config) {
    data class Config(@Json(name = "promotional") val promotional: Promotional)

    data class Promotional(@Json(name = "text") val text: String, @Json(name = "hyperlink") val hyperlink: String?)
}
