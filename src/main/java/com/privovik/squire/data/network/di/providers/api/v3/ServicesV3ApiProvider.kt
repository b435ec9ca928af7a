package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import app.services2.ServicesApi

class ServicesV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<ServicesApi> {
  /**
   * Changing the qualifier would point ServicesApi at a different Retrofit and base URL.
   */
  override fun get(): ServicesApi {
    return retrofit.create(ServicesApi::class.java)
  }
}
