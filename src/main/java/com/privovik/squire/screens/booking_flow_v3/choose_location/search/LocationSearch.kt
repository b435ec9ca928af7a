/*
 * Defines the state, inputs and outgoing events of the location search screen as an MVU store. The
 * store starts with loading set and with the recent-searches effect. Actions feed the store, and
 * Event2 values reach the parent through Listener, which Deps carries together with the locations
 * repository.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.search

import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import locationsearch.effects.LoadRecentSearchesEffect
import javax.inject.Inject
import app.mvu.Update as Store
import app.navigation2.AppRouter
import app.search.locations.LocSearchItem
import app.mvu.withEffect as createStore

object LocationSearch {

  val store: Store<State, Action, Deps> = createStore(
    State(loading = true),
    LoadRecentSearchesEffect.instance
  )

  /**
   * Every field defaults to empty, false or null, so a bare State has no query, no results and no
   * error.
   */
  data class State(
    val loading: Boolean = false,
    val searchRequest: String = "",
    val recentSearches: List<RecentSearch> = listOf(),
    val results: List<SearchResult> = listOf(),
    val errorThrowable: Throwable? = null
  )

  sealed class Action {
    data class UpdateSearchRequest(val query: String) : Action()
    data class UpdateSearchQuerySilently(val query: String) : Action()
    object Clear : Action()
    data class SearchResultSelected(val searchInfo: LocSearchItem.SearchInfo) : Action()
    data class SearchResults(val results: List<SearchResult>) : Action()
    data class SetRecentSearches(val recentSearches: List<RecentSearch>) : Action()
    data class Error(val throwable: Throwable) : Action()
  }

  sealed class Event2 {
    object Init :
      Event2()

    data class SelectedSearch(
      val recentSearch: RecentSearch
    ) : Event2()

    data class InitDoneWithRecentSearches(
      val recentSearches: List<RecentSearch>
    ) : Event2()
  }

  interface Listener {
    fun onEvent(event: Event2)
  }

  /**
   * router is a bare constructor parameter, not a property, so Deps keeps no reference to it.
   */
  class Deps @Inject constructor(
    val parentListener: Listener,
    val locationsRepository: LocationsRepository,
    router: AppRouter
  )
}
