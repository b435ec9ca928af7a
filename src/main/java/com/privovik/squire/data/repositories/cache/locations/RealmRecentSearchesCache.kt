/*
 * Records and reads the user's recent searches in the default Realm. Choosing a search result is
 * turned into a RecentSearch and then takes the same path as choosing a recent search. That path
 * maps it together with the current time and upserts it in one transaction. Reading is deferred
 * until the returned Single is subscribed.
 */
package com.privovik.squire.data.repositories.cache.locations

import clock.CurrentTimeProvider
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.network.responses.getTextToDisplayAsQuery
import io.realm.Realm
import javax.inject.Inject
import io.reactivex.Single
import java.util.concurrent.Callable
import app.search.cache.LoadRecentSearchesCall
import app.search.cache.SearchListener

class RealmRecentSearchesCache @Inject constructor(val currentTimeProvider: CurrentTimeProvider) : SearchListener {
  override fun onRecentSearchSelected(search: RecentSearch) {
    // Insert a copy of the search with a new timestamp
    val realmRecentSearch = RecentSearchMapping.toRealmRecentSearch(search, currentTimeProvider.currentTime())
    Realm.getDefaultInstance().use {
      // insert in one transaction
      it.executeTransaction { realm -> realm.insertOrUpdate(realmRecentSearch) }
    }
  }

  /**
   * Throws if the result has no type, before anything is written.
   */
  override fun onSearchResultSelected(result: SearchResult) {
    onRecentSearchSelected(
        RecentSearch(result.id, result.mainShopId, result.getTextToDisplayAsQuery(), result.type!!))
  }

  /**
   * Removes every stored recent search row in a single transaction.
   */
  override fun onClear() {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { realm.delete(RealmRecentSearch::class.java) }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun searchQueries(): Single<List<RecentSearch>> = Single.fromCallable(LoadRecentSearchesCall() as Callable<List<RecentSearch>>)
}
