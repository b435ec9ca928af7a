package com.privovik.squire.data.features.services.storage

/**
 * A service's tax as the services table stores it (as JSON in its taxes column).
 */
data class ServiceTax(
    val id: String,
    val name: String,
    val percentage: Float,
    val shouldAddToPrice: Boolean,
)
