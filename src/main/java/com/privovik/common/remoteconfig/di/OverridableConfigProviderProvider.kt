/*
 * Provider that wraps the injected Firebase config provider and the application in an
 * OverridableConfigProvider, creating a new wrapper on each get call.
 */
package com.privovik.common.remoteconfig.di

import android.app.Application
import javax.inject.Inject
import javax.inject.Provider
import remoteconfig.FirebaseRemoteConfigProvider
import remoteconfig.OverridableConfigProvider

class OverridableConfigProviderProvider @Inject constructor(
    private val firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
    private val application: Application
) : Provider<OverridableConfigProvider> {
    override fun get(): OverridableConfigProvider {
        // With the sibling providers this forms the chain of Firebase provider, then overridable
        // provider, then ConfigProvider.
        return OverridableConfigProvider(
            firebaseRemoteConfigProvider,
            application
        )
    }
}
