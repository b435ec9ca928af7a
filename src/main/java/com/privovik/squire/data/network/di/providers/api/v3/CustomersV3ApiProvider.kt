/*
 * Hands out CustomerApi2 proxies built by the FlagshipV3 Retrofit. Changing the qualifier would
 * send these endpoints to another base URL and client.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import app.customer.CustomerApi2
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class CustomersV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<CustomerApi2> {
  override fun get(): CustomerApi2 = retrofit.create(CustomerApi2::class.java)
}
