/*
 * Builds WaitingListApi from the FlagshipV3 Retrofit on every get() call without caching, so each
 * injection point gets its own proxy over the same Retrofit.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import app.waitinglist.WaitingListApi

class WaitingListsV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<WaitingListApi> {
  override fun get(): WaitingListApi = retrofit.create(WaitingListApi::class.java)
}
