package com.privovik.squire.data.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The area a map shows, from its south-west to its north-east corner.
 */
@Parcelize
data class LatLonBounds(
    @JvmField val southwest: LatLon,
    @JvmField val northeast: LatLon
) : Parcelable
