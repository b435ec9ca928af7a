package config.environments

import android.content.Context
import environments.MicroserviceEnvironments
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * This machine: the server the start command and the tests run on loopback. They set its address
 * (serverUrl, or the system property squire.serverUrl) and choose it with [use].
 */
object LocalEnvironment {
    const val NAME = "local"

    @JvmStatic
    var serverUrl: String? = null

    @JvmStatic
    fun config(): EnvironmentConfig {
        val url = serverUrl ?: System.getProperty("squire.serverUrl") ?: "http://localhost/v1/"
        // The card tokens (PayFac) go to this machine's server too.
        return EnvironmentConfig.CustomConfig(NAME, url, MicroserviceEnvironments.local(url.toHttpUrl().host))
    }

    /**
     * Points the app at [url] and makes this the current environment, as the environment switcher does.
     */
    @JvmStatic
    fun use(context: Context, url: String) {
        serverUrl = url
        context.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit()
            .putString("current_environment", NAME).commit()
    }
}
