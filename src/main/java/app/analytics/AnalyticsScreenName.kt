package app.analytics

/**
 * The name a screen is reported under: its class's simple name, a given name, or none.
 */
sealed class AnalyticsScreenName {
    data class ClassScreen(@JvmField val clazz: Class<*>) : AnalyticsScreenName()
    data class NamedScreen(@JvmField val name: String) : AnalyticsScreenName()
    object Unnamed : AnalyticsScreenName()
    /** The alert banners' overlay; not reported as a screen. */
    object Alert : AnalyticsScreenName()
}
