package flags

import remoteconfig.ConfigProvider

/**
 * Remote-config feature flags by the number the callers pass: 10 gates account deletion in the
 * profile, 11 the restoration of a disabled account at sign-in, 4 the map search (whose map view is warmed up)
 * (keys as AppModule gives defaults).
 */
private val FLAG_KEYS = mapOf(4 to "MapSearch", 10 to "DeleteOrDisableAccount", 11 to "AllowDisabledAccountRestoration")

fun isFeatureEnabled(flag: Int, configProvider: ConfigProvider): Boolean = configProvider.getBoolean(FLAG_KEYS.getValue(flag))

/** The same flag as asked of the provider itself (the map feature's form). */
fun ConfigProvider.isConfigEnabled(flag: Int): Boolean = isFeatureEnabled(flag, this)
