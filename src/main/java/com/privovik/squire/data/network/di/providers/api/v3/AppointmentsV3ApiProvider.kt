package com.privovik.squire.data.network.di.providers.api.v3

import appointment.AppointmentsV3Api
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Each get() creates a new proxy on top of the FlagshipV3 Retrofit instance.
 */
class AppointmentsV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<AppointmentsV3Api> {
  override fun get(): AppointmentsV3Api = retrofit.create(AppointmentsV3Api::class.java)
}
