/*
 * Provider that builds a new Firebase remote config provider on each get, pairing the remote
 * config read from the injected services with the qualified defaults map.
 */
package com.privovik.common.remoteconfig.di

import firebase.FirebaseServices
import javax.inject.Inject
import javax.inject.Provider
import remoteconfig.FirebaseRemoteConfigProvider

class FirebaseRemoteConfigProviderProvider @Inject constructor(
    private val firebaseServicesHolder: FirebaseServices,
    @FirebaseRemoteConfigDefaults private val defaults: Map<String, Any>
) : Provider<FirebaseRemoteConfigProvider> {
    override fun get(): FirebaseRemoteConfigProvider {
        // remoteConfig.value is read when get runs, not when this provider is injected.
        return FirebaseRemoteConfigProvider(firebaseServicesHolder.remoteConfig.value, defaults)
    }
}
