package analytics

/**
 * An event by name, with the screen and the source it was sent from. Sinks send it under its name.
 */
data class AnalyticsEvent(
    val name: String,
    val screen: String? = null,
    val source: String? = null
) {
    override fun toString(): String = name
}
