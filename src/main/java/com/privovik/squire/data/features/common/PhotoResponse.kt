/*
 * A photo as the server sends it. The mappers keep only url and thumbnail.
 */
package com.privovik.squire.data.features.common

import com.squareup.moshi.Json
import java.time.ZonedDateTime

data class PhotoResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "url") val url: String,
    @Json(name = "thumbnail") val thumbnail: String,
    @Json(name = "createdAt") val createdAt: ZonedDateTime?
)
