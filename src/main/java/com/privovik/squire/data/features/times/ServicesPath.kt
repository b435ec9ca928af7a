package com.privovik.squire.data.features.times

import com.privovik.squire.data.features.services.Service

/**
 * The services of a time lookup as its paths carry them.
 */
object ServicesPath {
    /** Total duration in minutes, e.g. 30 and 45 give 75. */
    @JvmStatic
    fun totalMinutes(services: List<Service>): Long = services.sumOf { it.duration.toMinutes() }

    /** Service ids joined with ";". */
    @JvmStatic
    fun joinWithSemicolons(services: List<Service>): String = services.joinToString(";") { it.id }
}
