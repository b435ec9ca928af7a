package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import app.consent.api.ConsentApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class ConsentV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<ConsentApi> {
  /**
   * This provider caches nothing, so each get() returns a distinct ConsentApi proxy.
   */
  override fun get(): ConsentApi {
    return retrofit.create(ConsentApi::class.java)
  }
}
