package com.privovik.squire.data.features.services.storage

import com.squareup.moshi.JsonClass

/**
 * A stored service's tax, kept as JSON in the services_v2 table's taxes column.
 */
@JsonClass(generateAdapter = true)
data class ServiceTax(
    val id: String,
    val name: String,
    val percentage: Float,
    val shouldAddToPrice: Boolean,
)
