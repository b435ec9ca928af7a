package com.privovik.squire.data.network.responses

/**
 * One day (yyyy-MM-dd) of the legacy time lookups: its suggested start times and all of them by
 * part of the day.
 */
data class DayResponse(val date: String, val suggestedTimes: List<Time>?, val times: Times)
