/*
 * Sets an Accept: application/json header on each request. Unless the request already has a
 * non-empty Authorization header, it also adds one as "JWT " plus the stored token, and with no
 * stored token it adds none.
 */
package com.privovik.common.network.interceptors

import app.auth.TokenStore
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds default headers to network calls.
 */
class AuthorizationInterceptor @Inject constructor(private val tokenStorage: TokenStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .header("Accept", "application/json")

        val header = originalRequest.header("Authorization")
        // An empty Authorization header is replaced, not kept.
        if (header.isNullOrEmpty()) {
            tokenStorage.token?.let { tokenNonNull ->
                requestBuilder.header("Authorization", "JWT $tokenNonNull")
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
