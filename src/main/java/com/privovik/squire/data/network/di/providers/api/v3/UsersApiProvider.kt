/*
 * Supplies UsersApi by creating a proxy on the FlagshipV3 Retrofit, so user endpoints resolve
 * against that Retrofit's base URL and use its converters.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.features.users.UsersApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class UsersApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<UsersApi> {
  override fun get(): UsersApi = retrofit.create(UsersApi::class.java)
}
