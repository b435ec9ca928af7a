/*
 * Holds a schedule's raw server date strings and its weekdays, and parses the dates into
 * LocalDateTime with the shared server formatter on every property read.
 */
package com.privovik.entities

import java.time.LocalDateTime

data class Schedule(val id: String, val startDate: String, val endDate: String?, val workdays: List<Weekday>) {

    val endDateTime: LocalDateTime?
        get() {
            // A null or empty end date gives null instead of a parse error. A malformed string
            // still throws when parsed.
            if (endDate == null || endDate.isEmpty()) {
                return null
            }
            return LocalDateTime.parse(endDate, EntitiesUtils.serverDateTimeFormatter)
        }

    val startDateTime: LocalDateTime?
        get() {
            if (startDate.isEmpty()) {
                return null
            }
            return LocalDateTime.parse(startDate, EntitiesUtils.serverDateTimeFormatter)
        }
}
