package com.privovik.squire.data.features.services.storage

import java.time.Duration

/**
 * One barber's own duration and price for a service of a range, as the services table stores it
 * (as JSON in its assignments column); a null amount is an assignment without its own price.
 */
data class ServiceAssignment(
    val duration: Duration?,
    val amount: Long?,
    val assigneeId: String,
    val serviceId: String,
)
