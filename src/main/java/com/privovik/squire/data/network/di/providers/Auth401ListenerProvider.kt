/*
 * Builds the unauthorized-response listener by passing it this provider itself, whose
 * auth401Notifier is a public JVM field the listener can reach directly.
 */
package com.privovik.squire.data.network.di.providers

import app.auth.bridge.AuthStateSubject
import app.auth.bridge.AuthUnauthorizedListener
import javax.inject.Inject
import javax.inject.Provider

class Auth401ListenerProvider @Inject constructor(
    @JvmField val auth401Notifier: AuthStateSubject
) : Provider<AuthUnauthorizedListener> {
    override fun get(): AuthUnauthorizedListener = AuthUnauthorizedListener(this)
}
