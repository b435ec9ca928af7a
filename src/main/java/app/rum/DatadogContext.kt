/*
 * Top-level context whose only part, the RUM context, is optional and defaults to null.
 */
package app.rum

data class DatadogContext(
        val rum: DatadogRumContext? = null,
)
