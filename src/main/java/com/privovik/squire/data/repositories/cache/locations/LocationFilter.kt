package com.privovik.squire.data.repositories.cache.locations

import android.os.Parcelable
import com.privovik.squire.data.features.common.LatLon
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * isNearbyActive is marked IgnoredOnParcel and recomputed on construction, and isEmpty ignores
 * isNearBy, so a filter with only isNearBy set counts as empty.
 */
@Parcelize
data class LocationFilter(
    val search: RecentSearch? = null,
    val coordinates: LatLon? = null,
    val isNearBy: Boolean? = null
) : Parcelable {

    // True only when coordinates are set and nearby is enabled
   @IgnoredOnParcel
    val isNearbyActive =
        coordinates != null && isNearBy == true

    /**
     * Checks if neither a search nor coordinates are set
     */
    fun isEmpty() = search == null && coordinates == null
}
