package flags

import remoteconfig.ConfigProvider

/**
 * Remote-config feature flags by the number the callers pass: 10 gates account deletion in the
 * profile, 11 the restoration of a disabled account at sign-in (keys as AppModule gives defaults).
 */
private val FLAG_KEYS = mapOf(10 to "DeleteOrDisableAccount", 11 to "AllowDisabledAccountRestoration")

fun isFeatureEnabled(flag: Int, configProvider: ConfigProvider): Boolean = configProvider.getBoolean(FLAG_KEYS.getValue(flag))
