/*
 * Builds the token storage adapter by passing it this provider itself, whose authTokenStorage is a
 * public JVM field holding the injected storage.
 */
package com.privovik.squire.data.network.di.providers

import app.auth.bridge.AuthExpiryListener
import app.auth.bridge.TokenStorageAdapter
import javax.inject.Inject
import javax.inject.Provider

class TokenStorageProvider @Inject constructor(
    @JvmField val authTokenStorage: AuthExpiryListener
) : Provider<TokenStorageAdapter> {
    override fun get(): TokenStorageAdapter = TokenStorageAdapter(this)
}
