package com.privovik.common.external

import activitytracking.ActivityTracker

import com.privovik.resources.Text

import java.time.ZonedDateTime

import javax.inject.Inject

class CalendarEventCreator @Inject constructor(
    val currentActivityWatcher: ActivityTracker,
) {

    /**
     * Holds the data for one event. Location may be null, and start and end each carry their own
     * time zone.
     */
    data class CalendarEvent(
        val title: Text,
        val description: Text,
        val location: Text?,
        val start: ZonedDateTime,
        val end: ZonedDateTime,
    )
}
