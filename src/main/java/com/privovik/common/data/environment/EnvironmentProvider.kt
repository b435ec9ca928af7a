/*
 * Resolves the active backend environment by reading the name stored in SharedPreferences under
 * "current_environment". If no name is stored, it uses the injected default key instead.
 * switchEnvironment checks a name against the fixed environments list and stores it, and get reads
 * it back on every call. A switch therefore changes only the configs returned by later get calls.
 * Configs handed out earlier stay as they were.
 */
package com.privovik.common.data.environment

import android.content.SharedPreferences
import config.environments.EnvironmentConfig
import config.environments.LocalEnvironment
import environments.MicroserviceEnvironments
import javax.inject.Inject
import javax.inject.Provider
import logging.AppLogger

/**
 * [EnvironmentProvider] is a wrapper around [SharedPreferences] to build an [EnvironmentConfig]
 * based on the [defaultEnvironmentKey].
 *
 * @see EnvironmentConfig
 */
class EnvironmentProvider @Inject constructor(
    @EnvironmentKey private val defaultEnvironmentKey: String,
    private val sharedPreferences: SharedPreferences,
) : Provider<EnvironmentConfig> {

    /**
     * Order matters: when neither the stored name nor the default key matches, get falls back to
     * the first entry, the demo config.
     */
    val environments: List<EnvironmentConfig> = listOf(
        EnvironmentConfig.DemoConfig(
            "https://api-demo-1.booking.example/v1/",
            MicroserviceEnvironments.demo,
        ),
        EnvironmentConfig.CustomConfig(
            "dev",
            "https://api-dev.booking.example/v1/",
            MicroserviceEnvironments.dev,
        ),
        EnvironmentConfig.CustomConfig(
            "qa",
            "https://api-qa-1.booking.example/v1/",
            MicroserviceEnvironments.qa,
        ),
        EnvironmentConfig.CustomConfig(
            "staging",
            "https://api-staging-1.booking.example/v1/",
            MicroserviceEnvironments.staging,
        ),
        EnvironmentConfig.ProductionConfig(
            "https://api.booking.example/v1/",
            MicroserviceEnvironments.production,
        ),
        LocalEnvironment.config(),
    )

    fun switchEnvironment(environmentName: String) {
        // Matching is exact, case-sensitive equality on name, so "QA" does not match "qa". An
        // unknown name throws and writes nothing.
        val environment = environments.firstOrNull { it.name == environmentName }
            ?: throw IllegalArgumentException("Only one of the next environments are supported: " + environments.joinToString(
                ", ",
                transform = EnvironmentConfig::name
            ))
        // commit writes synchronously, so a get call made right after this sees the new name.
        sharedPreferences.edit().putString("current_environment", environment.name)
            .commit()
    }

    override fun get(): EnvironmentConfig {
        // The result is null until switchEnvironment has stored a name.
        val environmentName: String = sharedPreferences
            .getString("current_environment", null)
            ?: defaultEnvironmentKey

        // For some reason previous environment is unknown. Let's check if default one is good enough
        val environment = environments.firstOrNull { it.name == environmentName }
        if (environment == null) {
            AppLogger.error(
                "Illegal environment specified: %s. Please, check if everything is correct",
                environmentName
            )
            // Fallback chain: a stored "old" that is no longer listed, with default "qa", returns
            // the qa config. If the default is also unlisted, the demo config is returned.
            return environments.firstOrNull { it.name == defaultEnvironmentKey }
                ?: environments.first()
        }
        return environment
    }
}
