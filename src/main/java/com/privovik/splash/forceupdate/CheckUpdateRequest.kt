/*
 * Carries the platform, application id and version sent in an update check, with JSON names
 * matching the properties.
 */
package com.privovik.splash.forceupdate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUpdateRequest(
    @Json(name = "platform") val platform: String,
    @Json(name = "applicationId") val applicationId: String,
    @Json(name = "version") val version: String,
)
