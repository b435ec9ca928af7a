/*
 * Dependency injection provider that exposes the injected overridable config provider as the
 * general ConfigProvider, returning that same instance on every get.
 */
package com.privovik.common.remoteconfig.di

import javax.inject.Inject
import javax.inject.Provider
import remoteconfig.ConfigProvider
import remoteconfig.OverridableConfigProvider

class ConfigProviderProvider @Inject constructor(
    overridableConfigProvider: OverridableConfigProvider
) : Provider<ConfigProvider> {
    private val configProvider = overridableConfigProvider
    override fun get(): ConfigProvider {
        return configProvider
    }
}
