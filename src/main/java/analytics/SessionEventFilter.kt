package analytics

import analytics.sources.EventSources
import clock.TimeSource
import sampling.EventSampler
import session.SessionObserver

/**
 * Keeps the identities of the events seen within a session; the record is cleared when a session starts.
 */
class SessionEventFilter(
    private val sdkVersion: String,
    private val sourceProvider: EventSources,
    private val timeProvider: TimeSource,
    private val eventSampler: EventSampler,
) : SessionObserver {

    /**
     * Two events with the same message and kind count as one identity, since EventIdentity is a
     * data class.
     */
    private val seenEvents = LinkedHashSet<EventIdentity>()

    /**
     * Cleared on every session start, whether or not isNewSession is true.
     */
    override fun onSessionStarted(sessionId: String, isNewSession: Boolean) {
        seenEvents.clear()
    }

    private data class EventIdentity(
        val message: String,
        val kind: String?,
    )

    companion object
}
