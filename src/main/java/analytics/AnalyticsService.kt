package analytics

/**
 * One analytics sink. The aggregator hands every call on to each sink it holds.
 */
interface AnalyticsService {
    fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>)
    fun trackEvent(eventName: String, params: Map<String, Any>)
    fun track(event: AnalyticsEvent, properties: Map<String, Any> = emptyMap()) = trackEvent(event, properties)
    fun track(eventName: String, parameters: Map<String, Any>) = trackEvent(eventName, parameters)
    fun trackScreen(screen: String, params: Map<String, Any>)
    fun identify(userId: String)
    fun reset()
    fun setUserProperties(map: Map<String, String>)

    fun trackScreenView(screen: String, params: Map<String, Any>) = trackScreen(screen, params)

    // Properties tracked for the whole session are user properties.
    fun track(properties: Map<String, String>) = setUserProperties(properties)
}
