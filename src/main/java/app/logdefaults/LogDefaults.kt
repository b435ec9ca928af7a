package app.logdefaults

/**
 * Defaults of the telemetry logger's options: the intake site and the service name its events carry.
 */
object LogDefaults {
    const val ENDPOINT_US1 = "us1"
    const val SERVICE_NAME = "android"
}
