/*
 * Exposes AppointmentApi as a Retrofit proxy built from the FlagshipV3-qualified Retrofit, so its
 * calls share that instance's base URL, client and converters.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import appointment.AppointmentApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class AppointmentsV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<AppointmentApi> {
  override fun get(): AppointmentApi = retrofit.create(AppointmentApi::class.java)
}
