package app.sdk

/**
 * The user id that analytics events are attributed to; null when signed out.
 */
object AnalyticsSdk {
    @JvmStatic
    var userId: String? = null
}
