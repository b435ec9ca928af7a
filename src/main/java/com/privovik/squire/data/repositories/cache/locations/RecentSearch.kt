/*
 * Parcelable recent search, which the Realm cache maps, along with the current time, into a stored
 * row.
 */
package com.privovik.squire.data.repositories.cache.locations

import android.os.Parcelable
import com.privovik.squire.data.network.responses.SearchResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentSearch(
  val sourceObjectId: String,
  val shopId: String?,
  val searchText: String,
  val type: SearchResult.Type
) :
    Parcelable
