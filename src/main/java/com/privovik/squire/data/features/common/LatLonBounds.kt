package com.privovik.squire.data.features.common

/**
 * The area a map shows, from its south-west to its north-east corner.
 */
data class LatLonBounds(
    @JvmField val southwest: LatLon,
    @JvmField val northeast: LatLon
)
