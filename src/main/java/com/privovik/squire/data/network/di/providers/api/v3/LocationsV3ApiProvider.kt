package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import home.HomeShopsApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class LocationsV3ApiProvider @Inject constructor(
    @FlagshipV3 private val retrofit: Retrofit
) : Provider<HomeShopsApi> {
    /**
     * This provides HomeShopsApi, and each call builds a fresh proxy over the FlagshipV3 Retrofit.
     */
    override fun get(): HomeShopsApi {
        return retrofit.create(HomeShopsApi::class.java)
    }
}
