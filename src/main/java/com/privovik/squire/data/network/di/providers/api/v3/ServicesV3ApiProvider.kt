package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import services.ServicesV3Api

class ServicesV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<ServicesV3Api> {
  /**
   * Changing the qualifier would point ServicesV3Api at a different Retrofit and base URL.
   */
  override fun get(): ServicesV3Api {
    return retrofit.create(ServicesV3Api::class.java)
  }
}
