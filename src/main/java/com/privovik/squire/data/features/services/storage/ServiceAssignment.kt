package com.privovik.squire.data.features.services.storage

import com.squareup.moshi.JsonClass

import java.time.Duration

/**
 * A stored service's assignment to a barber (its own duration and cost, in minor units), kept as
 * JSON in the services_v2 table's assignments column.
 */
@JsonClass(generateAdapter = true)
data class ServiceAssignment(
    val duration: Duration?,
    val cost: Long?,
    val assigneeId: String,
    val serviceId: String,
)
