package com.privovik.squire.data.network.responses

import com.privovik.entities.Shop

/**
 * The shops to show on the home screen, or a message saying why there are none.
 */
data class HomeLocations(val message: String?, val shops: List<Shop>?)
