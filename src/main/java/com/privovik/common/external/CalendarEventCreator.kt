/*
 * Builds a calendar insert intent from a CalendarEvent and starts it from the activity that
 * ActivityTracker.withActivity passes to its block, so the event opens prefilled rather than being
 * saved directly.
 */
package com.privovik.common.external

import activitytracking.ActivityTracker
import android.content.Intent
import android.provider.CalendarContract

import com.privovik.resources.Text

import java.time.ZonedDateTime

import javax.inject.Inject

class CalendarEventCreator @Inject constructor(
    val currentActivityWatcher: ActivityTracker,
) {

    /**
     * The Text fields stay unresolved until add turns them into strings with the activity; a null
     * location is put as a null extra.
     */
    data class CalendarEvent(
        val title: Text,
        val description: Text,
        val location: Text?,
        val start: ZonedDateTime,
        val end: ZonedDateTime,
    )

    /** Opens the calendar's new-event screen filled in with [event], from the current activity. */
    fun add(event: CalendarEvent) {
        /**
         * Start and end go in as epoch milliseconds of their instants, so only the instant counts,
         * not the zone; for example 10:00 at +02:00 and 08:00 UTC give the same value.
         */
        ActivityTracker.withActivity(currentActivityWatcher) { activity ->
            activity.startActivity(
                Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, event.title.resolveString(activity))
                    .putExtra(CalendarContract.Events.DESCRIPTION, event.description.resolveString(activity))
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location?.resolveString(activity))
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start.toInstant().toEpochMilli())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end.toInstant().toEpochMilli())
            )
        }
    }
}
