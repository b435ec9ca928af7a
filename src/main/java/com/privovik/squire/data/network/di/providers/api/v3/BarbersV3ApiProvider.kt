/*
 * Supplies BarberApi by creating a proxy from the FlagshipV3 Retrofit. Nothing is cached, so every
 * get() call yields a new proxy.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import app.barbers.api.BarberApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class BarbersV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<BarberApi> {
  override fun get(): BarberApi {
    return retrofit.create(BarberApi::class.java)
  }
}
