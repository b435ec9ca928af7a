package com.privovik.squire.data.repositories.cache.locations

import com.privovik.entities.Location
import com.privovik.squire.data.features.common.LatLon

// The location filter to and from its Realm row. (toLocationFilter moved out of app.compat.InteropUtils, where it was
// merged with unrelated helpers.)

fun RealmLocationFilter.toLocationFilter(): LocationFilter {
    // The third argument is true exactly when a location is stored. A stored location with a null
    // latitude or longitude throws NullPointerException.
    return LocationFilter(recentSearch?.let { RecentSearchMapping.toRecentSearch(it) }, location?.let {
            LatLon(it.latitude!!, it.longitude!!)
        },
        location != null)
}

/** The row that stores this filter; isNearBy is not stored, as a stored location stands for it. */
fun LocationFilter.fromModel(): RealmLocationFilter = RealmLocationFilter().also {
    it.recentSearch = search?.let { search -> RecentSearchMapping.toRealmRecentSearch(search, System.currentTimeMillis()) }
    it.location = coordinates?.let { latLon -> Location(latitude = latLon.lat, longitude = latLon.lon) }
}
