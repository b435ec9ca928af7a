/*
 * Turns an address or coordinates into a geo: URI query and starts a view intent for it from the
 * activity that ActivityTracker.withActivity passes in.
 */
package com.privovik.common.external

import activitytracking.ActivityTracker
import android.content.Intent
import android.net.Uri

import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Address

import java.net.URLEncoder

import javax.inject.Inject

class MapsNavigator @Inject constructor(
    val currentActivityWatcher: ActivityTracker,
) {

    /** Opens a maps app on the place, by its address or else its coordinates; with neither nothing opens. */
    fun showDirections(latLon: LatLon?, address: Address?) {
        // Returns before reaching the activity when there is nothing to show.
        val query = buildLocationQuery(latLon, address) ?: return
        ActivityTracker.withActivity(currentActivityWatcher) { activity ->
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query")))
        }
    }

    companion object {
        /**
         * The address wins over the coordinates: its toString is URL-encoded, so spaces become
         * '+'. Coordinates go in as "lat,lon", for example 51.5,-0.12.
         */
        fun buildLocationQuery(latLon: LatLon?, address: Address?): String? =
            when {
                address != null -> URLEncoder.encode(address.toString())
                latLon != null -> "${latLon.lat},${latLon.lon}"
                else -> null
            }
    }
}
