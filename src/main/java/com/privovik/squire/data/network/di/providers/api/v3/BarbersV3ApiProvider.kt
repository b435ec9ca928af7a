package com.privovik.squire.data.network.di.providers.api.v3

import barbers.BarbersV3Api
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class BarbersV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<BarbersV3Api> {
  /**
   * The base URL, converters and client all come from the FlagshipV3-qualified Retrofit.
   */
  override fun get(): BarbersV3Api {
    return retrofit.create(BarbersV3Api::class.java)
  }
}
