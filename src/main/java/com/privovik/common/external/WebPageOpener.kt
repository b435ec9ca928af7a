/*
 * Declares an injectable class that only exposes the activity tracker it receives.
 */
package com.privovik.common.external

import activitytracking.ActivityTracker

import javax.inject.Inject

class WebPageOpener @Inject constructor(
    val currentActivityWatcher: ActivityTracker,
)
