package app.config

import remoteconfig.ConfigProvider

/**
 * The app's feature flags, numbered from 1 in the order of the remote config defaults (AppModule),
 * each read from the config provider by its name; PayFacSupport is number 14 (the payments
 * repository's token path).
 */
object FeatureFlags {
    private val names = listOf(
        "GoogleSignIn", "Notifications", "GooglePay", "MapSearch", "BookNoPay", "ShowUnavailableTimeslots",
        "AlternativeDayOrTimeInChooseATime", "WaitingLists", "Fullstory", "ForceUpdate", "DarkModeSupport",
        "DeleteOrDisableAccount", "AllowDisabledAccountRestoration", "PayFacSupport"
    )

    fun isEnabled(flag: Int, configProvider: ConfigProvider): Boolean = configProvider.getBoolean(names[flag - 1])
}
