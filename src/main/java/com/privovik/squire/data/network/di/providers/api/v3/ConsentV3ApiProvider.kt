package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import consent.ConsentV3Api
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class ConsentV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<ConsentV3Api> {
  /**
   * This provider caches nothing, so each get() returns a distinct ConsentV3Api proxy.
   */
  override fun get(): ConsentV3Api {
    return retrofit.create(ConsentV3Api::class.java)
  }
}
