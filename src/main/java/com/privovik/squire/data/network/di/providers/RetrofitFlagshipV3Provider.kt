/*
 * Builds a Retrofit instance on the shared OkHttp client that converts bodies with Moshi and
 * targets the configured server URL.
 */
package com.privovik.squire.data.network.di.providers

import com.squareup.moshi.Moshi
import config.environments.EnvironmentConfig
import javax.inject.Inject
import javax.inject.Provider
import app.network.ResultCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitFlagshipV3Provider @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val environment: EnvironmentConfig,
    private val moshi: Moshi
) : Provider<Retrofit> {

    override fun get(): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .baseUrl(environment.serverUrl)
        .build()
}
