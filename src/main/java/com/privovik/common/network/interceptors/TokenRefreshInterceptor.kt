/*
 * Before each request whose URL lacks "refresh-token", refreshes the stored token at most once per
 * calendar day, holding the instance lock so concurrent requests wait; success stores the new
 * token and failure is ignored.
 */
package com.privovik.common.network.interceptors

import app.auth.TokenRefreshApi
import app.auth.TokenStore
import app.errors.Result2
import app.network.executeCall
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class TokenRefreshInterceptor @Inject constructor(
    private val tokenStorage: TokenStore,
    private val tokenRefreshApiProvider: Provider<TokenRefreshApi>
) : Interceptor {

    private val tokenRefreshApi by lazy { tokenRefreshApiProvider.get() }

    /**
     * With no token at creation, today counts as already refreshed; with one, null makes the first
     * request refresh.
     */
    private var lastRefreshDate: LocalDate? = if (tokenStorage.token == null) {
        LocalDate.now()
    } else {
        null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        if (!originalRequest.url.toString().contains(REFRESH_TOKEN_PATH)) {
            synchronized(this) {
                if (lastRefreshDate != LocalDate.now() && tokenStorage.token != null) {
                    // Set before the call, so a failed refresh is not retried until the date
                    // changes.
                    lastRefreshDate = LocalDate.now()
                    when (val result = executeCall(tokenRefreshApi.refreshToken())) {
                        is Result2.Success -> tokenStorage.setToken(result.value.token)
                        is Result2.Failure -> Unit
                    }
                }
            }
        }
        return chain.proceed(chain.request())
    }

    companion object TokenRefreshCompanion {
        private const val REFRESH_TOKEN_PATH = "refresh-token"
    }
}
