/*
 * Identifiers for a RUM application, session and view, each nullable and defaulting to null.
 */
package app.rum

data class DatadogRumContext(
        val applicationId: String? = null,
        val sessionId: String? = null,
        val viewId: String? = null,
)
