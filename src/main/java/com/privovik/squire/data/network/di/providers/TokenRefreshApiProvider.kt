/*
 * Supplies the token refresh API interface by having the injected Retrofit instance generate an
 * implementation on each get() call.
 */
package com.privovik.squire.data.network.di.providers

import app.auth.TokenRefreshApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class TokenRefreshApiProvider @Inject constructor(
    private val retrofit: Retrofit
) : Provider<TokenRefreshApi> {
    override fun get(): TokenRefreshApi = retrofit.create(TokenRefreshApi::class.java)
}
