/*
 * Creates CartApi from the FlagshipV3-qualified Retrofit, so cart requests use that instance's
 * base URL and OkHttp client. Each get() returns a fresh proxy.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import network.CartApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class CartApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<CartApi> {
  override fun get(): CartApi {
    return retrofit.create(
      CartApi::class.java
    )
  }
}
