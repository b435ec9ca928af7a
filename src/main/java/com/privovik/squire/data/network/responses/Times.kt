package com.privovik.squire.data.network.responses

/**
 * A day's free start times by part of the day; iterating gives them all, morning first.
 */
data class Times(val morning: List<Time>?, val afternoon: List<Time>?, val evening: List<Time>?) : Iterable<Time> {
    override fun iterator(): Iterator<Time> = (morning.orEmpty() + afternoon.orEmpty() + evening.orEmpty()).iterator()
}
