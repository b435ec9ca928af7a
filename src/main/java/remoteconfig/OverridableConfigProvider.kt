package remoteconfig

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The remote config, with values the debug panel stored in [sharedPreferences] taking precedence.
 */
class OverridableConfigProvider(
    private val remoteConfigProvider: RemoteConfigProvider,
    application: Application
) : ConfigProvider {

    val sharedPreferences: SharedPreferences =
        application.getSharedPreferences("remote_config_overrides", Context.MODE_PRIVATE)

    /** The debug panel's override switch: while it is off, the panel's changes are not stored. */
    fun isEnabled(): Boolean = sharedPreferences.getBoolean(OVERRIDE_ENABLED, false)

    fun setEnabled(enabled: Boolean) = sharedPreferences.edit().putBoolean(OVERRIDE_ENABLED, enabled).apply()

    fun isOverridable(): Boolean = isEnabled()

    override fun getBoolean(key: String): Boolean =
        if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else remoteConfigProvider.getBoolean(key)

    override fun getLong(key: String): Long =
        if (sharedPreferences.contains(key)) sharedPreferences.getLong(key, 0L) else remoteConfigProvider.getLong(key)
}

private const val OVERRIDE_ENABLED = "override_enabled"

typealias AuthTokenStore = OverridableConfigProvider
