/*
 * Supplies a Retrofit VersionApi built on the ForceUpdate-qualified client and server URL, with
 * Moshi conversion and the result call adapter.
 */
package com.privovik.splash.forceupdate

import com.squareup.moshi.Moshi
import app.network.ResultCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.update.VersionApi
import javax.inject.Inject
import javax.inject.Provider

class ForceUpdateApiProvider @Inject constructor(
  private val moshi: Moshi,
  @ForceUpdate private val okHttpClient: OkHttpClient,
  @ForceUpdate private val serverUrl: String
) : Provider<VersionApi> {

  /**
   * Built once on the first get(); a base URL whose path lacks a trailing slash makes Retrofit
   * throw at that point.
   */
  private val retrofit by lazy {
    Retrofit.Builder()
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .baseUrl(serverUrl)
        .build()
  }

  /**
   * Each call creates a new proxy over the shared Retrofit instance.
   */
  override fun get(): VersionApi = retrofit.create(VersionApi::class.java)
}
