/*
 * Declares an injectable class that keeps the Application as a Java field and has no methods.
 */
package com.privovik.common.external

import activitytracking.ActivityTracker

import android.app.Application

import javax.inject.Inject

class InstagramNavigator @Inject constructor(
    currentActivityWatcher: ActivityTracker,
    @JvmField val application: Application,
)
