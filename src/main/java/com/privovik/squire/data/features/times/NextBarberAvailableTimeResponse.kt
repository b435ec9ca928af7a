/*
 * Maps the JSON key "time" onto dateTime, which stays null when the key is missing or null.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class NextBarberAvailableTimeResponse(
  @Json(name = "time")
  val dateTime: ZonedDateTime?
)
