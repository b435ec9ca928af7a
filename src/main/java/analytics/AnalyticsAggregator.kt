/*
 * Sends each analytics call on to lists of sinks. Events, screens, user identity and user
 * properties go to every analytics service, in list order. Personal properties go only to the PII
 * services. Identify and reset also set or clear the id on each user id tracker, after all the
 * analytics services have run. An empty list simply skips that kind of sink.
 */
package analytics

import app.tracking.UserIdTracker

/**
 * Hands each call on to every sink, in the order given. The user id also goes to the trackers.
 */
class AnalyticsAggregator(
    private val analyticsServices: List<AnalyticsService>,
    private val userIdTrackers: List<UserIdTracker>,
    private val piiServices: List<PIIService>,
) : AnalyticsAggregatorService {

    override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) =
        analyticsServices.forEach { it.trackEvent(event, params) }

    override fun trackEvent(eventName: String, params: Map<String, Any>) =
        analyticsServices.forEach { it.trackEvent(eventName, params) }

    override fun trackScreen(screen: String, params: Map<String, Any>) =
        analyticsServices.forEach { it.trackScreen(screen, params) }

    override fun identify(userId: String) {
        analyticsServices.forEach { it.identify(userId) }
        // The trackers get the id only after every analytics service has handled it, so an
        // exception from a service stops the loop before any tracker is updated.
        userIdTrackers.forEach { it.setUserId(userId) }
    }

    override fun reset() {
        analyticsServices.forEach { it.reset() }
        userIdTrackers.forEach { it.clearUserId() }
    }

    override fun setUserProperties(map: Map<String, String>) =
        analyticsServices.forEach { it.setUserProperties(map) }

    /**
     * Only piiServices are called here; the plain analyticsServices never receive these personal
     * properties through this method.
     */
    override fun setPiiUserProperties(map: Map<String, String>) =
        piiServices.forEach { it.setPiiUserProperties(map) }
}
