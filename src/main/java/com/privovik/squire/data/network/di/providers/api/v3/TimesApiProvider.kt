package com.privovik.squire.data.network.di.providers.api.v3

import app.network.availability.AvailabilityApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class TimesApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<AvailabilityApi> {
  /**
   * The qualifier picks the Retrofit, and so the base URL, that serves AvailabilityApi.
   */
  override fun get(): AvailabilityApi {
    return retrofit.create(AvailabilityApi::class.java)
  }
}
