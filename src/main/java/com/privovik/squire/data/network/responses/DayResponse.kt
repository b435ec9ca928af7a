package com.privovik.squire.data.network.responses

/**
 * One day (yyyy-MM-dd) of the legacy time lookups with its free start times.
 */
data class DayResponse(val date: String, val times: List<Time>)
