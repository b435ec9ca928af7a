package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import waitinglists.WaitingListsV3Api

class WaitingListsV3ApiProvider @Inject constructor(
  @FlagshipV3
  private val retrofit: Retrofit
) : Provider<WaitingListsV3Api> {
  /**
   * Each injection builds its own proxy, and all of them share the FlagshipV3 Retrofit.
   */
  override fun get(): WaitingListsV3Api = retrofit.create(WaitingListsV3Api::class.java)
}
