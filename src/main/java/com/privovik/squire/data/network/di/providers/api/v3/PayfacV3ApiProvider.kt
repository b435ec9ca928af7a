package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import tokens.TokenService

class PayfacV3ApiProvider @Inject constructor(
    @FlagshipV3
    private val retrofit: Retrofit
) : Provider<TokenService> {
    /**
     * TokenService requests use the FlagshipV3 client, so its timeouts and interceptors apply to
     * them.
     */
    override fun get(): TokenService {
        return retrofit.create(TokenService::class.java)
    }
}
