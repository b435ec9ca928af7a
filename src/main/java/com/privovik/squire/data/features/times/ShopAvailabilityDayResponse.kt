package com.privovik.squire.data.features.times

import com.squareup.moshi.Json
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * One day of a shop's schedule range: its start times, each with the barbers free then, also split
 * into morning, afternoon and evening.
 */
data class ShopAvailabilityDayResponse(
    @Json(name = "date") val date: LocalDate,
    @Json(name = "times") val times: List<Time>,
    @Json(name = "periods") val periods: Periods,
    @Json(name = "availableSpots") val availableSpots: Double,
    @Json(name = "flags") val flags: Map<String, Boolean>
) {
    /**
     * A start time together with the ids of the barbers free then. barberIds is required.
     */
    data class Time(
        @Json(name = "time") val time: ZonedDateTime,
        @Json(name = "barberIds") val barberIds: List<String>,
        @Json(name = "available") val available: Boolean = true,
        @Json(name = "hasAlternatives") val hasAlternatives: Boolean = false
    ) {
        /**
         * Converts the instant into the given zone and keeps only its local time, so 23:30Z with
         * Europe/Berlin in summer gives 01:30. barberIds is passed through unchanged.
         */
        fun toDomain(zoneId: ZoneId): TimeInfo =
            TimeInfo.ShopTimeInfo(time.withZoneSameInstant(zoneId).toLocalTime(), available, hasAlternatives, barberIds)
    }

    data class Periods(
        @Json(name = "morning") val morning: List<Time>,
        @Json(name = "afternoon") val afternoon: List<Time>,
        @Json(name = "evening") val evening: List<Time>
    )
}
