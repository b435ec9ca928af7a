package com.privovik.squire.data.network.responses

/**
 * The day (yyyy-MM-dd) of the next free time, or null when there is none.
 */
data class NextTimeResponse(val date: String?)
