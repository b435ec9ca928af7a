/*
 * Builds a Retrofit instance on the shared OkHttp client that converts bodies with the injected
 * Gson and targets the configured server URL.
 */
package com.privovik.squire.data.network.di.providers

import com.google.gson.Gson
import config.environments.EnvironmentConfig
import javax.inject.Inject
import javax.inject.Provider
import app.features.mapping.RetrofitCallAdapterFactory
import app.network.ResultCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProvider @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val environment: EnvironmentConfig,
    private val gson: Gson
) : Provider<Retrofit> {

    override fun get(): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RetrofitCallAdapterFactory.create())
        .client(okHttpClient)
        .baseUrl(environment.serverUrl)
        .build()
}
