/*
 * Holds an injected activity tracker and a URI parser, which defaults to a new instance.
 */
package com.privovik.squire.ribs.booking_flow.booking.tools

import activitytracking.ActivityTracker
import javax.inject.Inject

class LocationBookingHelper @Inject constructor(
    val currentActivityWatcher: ActivityTracker,
    @JvmField val uriParser: UriParser = UriParser()
) {
}
