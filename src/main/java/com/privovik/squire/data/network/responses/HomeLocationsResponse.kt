package com.privovik.squire.data.network.responses

import com.privovik.entities.Shop

/**
 * The home screen's shops as the legacy lookup answers them.
 */
data class HomeLocationsResponse(val title: String?, val message: String?, val shops: List<Shop>?)

fun HomeLocationsResponse.toDomain(): HomeLocations = HomeLocations(message ?: title, shops)
