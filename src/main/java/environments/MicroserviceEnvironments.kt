package environments

import config.environments.EnvironmentConfig.MicroserviceEnvironment

/**
 * Per environment, the hosts that stand in for the PayFac (card tokens) host the app calls.
 */
object MicroserviceEnvironments {
    private const val PAYFAC = "api.example"

    @JvmField
    val demo = listOf(MicroserviceEnvironment(PAYFAC, "payfac-demo.booking.example"))

    @JvmField
    val dev = listOf(MicroserviceEnvironment(PAYFAC, "payfac-dev.booking.example"))

    @JvmField
    val qa = listOf(MicroserviceEnvironment(PAYFAC, "payfac-qa.booking.example"))

    @JvmField
    val staging = listOf(MicroserviceEnvironment(PAYFAC, "payfac-staging.booking.example"))

    @JvmField
    val production = listOf(MicroserviceEnvironment(PAYFAC, "payfac.booking.example"))

    /** This machine: the server stand-in's host. */
    @JvmStatic
    fun local(host: String) = listOf(MicroserviceEnvironment(PAYFAC, host))
}
