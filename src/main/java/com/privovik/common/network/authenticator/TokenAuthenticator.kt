package com.privovik.common.network.authenticator

import app.auth.AuthUnauthorized
import app.auth.Token401Predicate
import app.auth.TokenRefreshApi
import app.auth.TokenStore

import app.errors.Result2

import app.network.suspendResult

import okhttp3.Authenticator
import okhttp3.Route

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.Request
import okhttp3.Response

/**
 * On unauthenticated API calls (HTTP Code 401), this authenticator will
 * hit the token refresh service and get a new token.
 */
class TokenAuthenticator @Inject constructor(
    private val tokenStorage: TokenStore,
    private val auth401Listener: AuthUnauthorized,
    private val tokenRefreshApiProvider: Provider<TokenRefreshApi>,
) : Authenticator {
    /**
     * Resolved through the Provider on first refresh, not when the authenticator is built.
     */
    private val tokenRefreshApi by lazy { tokenRefreshApiProvider.get() }

    private fun Request.withAuthHeader(authToken: String) = newBuilder()
        .header("Authorization", "JWT $authToken")
        .build()

    /**
     * Returns the request to retry with a fresh token, or null to give up on this response.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Matching is a substring test on the full URL, so any URL containing this fragment is
        // treated as the refresh call.
        if (response.matchesUrl("refresh-token")) {
            // The refresh call itself failed; don't retry it.
            return null
        }

        if (response.matchesUrl("login", "logout")) {
            // Not a failed logged in request
            return null
        }

        // Read before taking the lock. Comparing it with the value read inside tells whether
        // another thread refreshed meanwhile.
        val currentToken = tokenStorage.getToken()
        if (currentToken == null) {
            // User is logged out.
            if (response.code == 401) {
                auth401Listener.onUnauthorized()
            }
            return null
        }
        // Only one thread refreshes at a time. Threads that waited find a changed token and retry
        // with it instead of refreshing again.
        synchronized(this) {
            val newAuthToken = tokenStorage.getToken()

            return when {
                newAuthToken == null -> {
                    // If we have no auth token something has gone wrong
                    null
                }
                currentToken == newAuthToken -> {
                    // if the token in storage is the same as our current one then lets refresh the token.
                    when (val result = tokenRefreshApi.refreshToken().suspendResult(Token401Predicate())) {
                        is Result2.Success -> {
                            val newToken = result.value.token
                            // Stored before returning, so threads blocked on the lock pick up the
                            // new token.
                            tokenStorage.setToken(newToken)
                            response.request.withAuthHeader(newToken)
                        }
                        is Result2.Failure -> {
                            // The listener fires only on a real 401. Other codes give up silently.
                            if (response.code == 401) {
                                auth401Listener.onUnauthorized()
                            }
                            null
                        }
                    }
                }
                else -> {
                    // Seems like something has fixed our auth, lets reapply the request.
                    response.request.withAuthHeader(newAuthToken)
                }
            }
        }
    }

    companion object {
        /**
         * A single fragment is a plain substring check. Several fragments are joined into a regex
         * alternation such as "(login|logout)", so they are read as regex text.
         */
        private fun Response.matchesUrl(vararg url: String): Boolean = if (url.size == 1) {
            request.url.toString().contains(url.first())
        } else {
            val regex = "(${url.joinToString("|")})".toRegex()
            request.url.toString().contains(regex)
        }
    }
}
