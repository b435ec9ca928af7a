/*
 * Injectable holder that pairs an activity tracker with a mutable initialized flag.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.tools

import activitytracking.ActivityTracker
import javax.inject.Inject

class MapViewInitializer
@Inject constructor(
    val currentActivityWatcher: ActivityTracker
) {

    @JvmField var initialized: Boolean = false
}
