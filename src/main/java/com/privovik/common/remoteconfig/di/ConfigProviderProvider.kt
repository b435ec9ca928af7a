package com.privovik.common.remoteconfig.di

import javax.inject.Inject
import javax.inject.Provider
import remoteconfig.OverridableConfigProvider

/**
 * get always returns the one instance that was injected.
 */
class ConfigProviderProvider @Inject constructor(
    overridableConfigProvider: OverridableConfigProvider
) : Provider<Any> {
    private val configProvider = overridableConfigProvider
    override fun get(): Any {
        return configProvider
    }
}
