/*
 * Reduces each search action into a new state plus a set of effects; the effects are passed on to
 * be run, and they are not run here. Changing the query sets loading and asks either for recent
 * searches (empty query) or for a search (any other query). SetRecentSearches, SearchResults and
 * Error are the only actions that turn loading back off. Selecting a result writes it to the
 * recent-search cache and passes it to the parent as a RecentSearch. Clear leaves the state as it
 * is and tells the parent to go back to Init.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.search

import com.privovik.squire.data.network.responses.getTextToDisplayAsQuery
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import locationsearch.effects.LoadRecentSearchesEffect
import locationsearch.effects.NotifyParentEffect
import locationsearch.effects.RefreshRecentSearchCacheEffect
import locationsearch.effects.SearchEffect
import app.mvu.Update
import app.search.locations.LocSearchItem
import app.mvu.withEffect as updateWith
import app.viewmodel.StateViewModel as BaseViewModel
import javax.inject.Inject

/**
 * The list fields replace each other in set ways. SetRecentSearches empties results but keeps
 * searchRequest. SearchResults keeps the old recentSearches. Error keeps whatever results were
 * already shown. Example: typing "ab" gives loading=true with SearchEffect("ab"). Clearing the
 * text to "" gives LoadRecentSearchesEffect.instance instead. UpdateSearchQuerySilently only
 * stores the text, so the results are not refreshed.
 */
class LocationSearchViewModel @Inject constructor(deps: LocationSearch.Deps) :
    BaseViewModel<LocationSearch.State, LocationSearch.Action, LocationSearch.Deps>(
        LocationSearch.store,
        { action, state ->
            when (action) {
                is LocationSearch.Action.SetRecentSearches -> updateWith(
                    state.copy(
                        loading = false,
                        recentSearches = action.recentSearches,
                        results = emptyList(),
                        errorThrowable = null
                    ),
                    NotifyParentEffect(LocationSearch.Event2.InitDoneWithRecentSearches(action.recentSearches))
                )

                is LocationSearch.Action.SearchResults -> Update(
                    state = state.copy(
                        results = action.results,
                        loading = false,
                        errorThrowable = null
                    ),
                    effects = emptySet()
                )

                // An empty query falls back to the recent searches instead of querying the API
                is LocationSearch.Action.UpdateSearchRequest -> updateWith(
                    state.copy(searchRequest = action.query, loading = true),
                    if (action.query.isEmpty()) LoadRecentSearchesEffect.instance else SearchEffect(action.query)
                )

                is LocationSearch.Action.UpdateSearchQuerySilently -> Update(state.copy(searchRequest = action.query), emptySet())

                is LocationSearch.Action.SearchResultSelected -> {
                    // The state stays unchanged here. Both effects are sent together in one set,
                    // and the parent always receives a RecentSearch. An API result is turned into
                    // a new RecentSearch, while a cache entry is passed on as it is.
                    val searchInfo = action.searchInfo
                    Update(
                        state = state,
                        effects = setOf(
                            RefreshRecentSearchCacheEffect(action.searchInfo),
                            NotifyParentEffect(LocationSearch.Event2.SelectedSearch(
                                when (searchInfo) {
                                    is LocSearchItem.SearchInfo.ApiSearchResult -> {
                                        // The `type!!` throws NullPointerException when the API
                                        // result has no type, so selecting such a result stops the
                                        // reducer with that exception.
                                        val result = searchInfo.searchResult
                                        RecentSearch(
                                            sourceObjectId = result.id,
                                            searchText = result.getTextToDisplayAsQuery(),
                                            type = result.type!!,
                                            shopId = result.mainShopId
                                        )
                                    }

                                    is LocSearchItem.SearchInfo.CacheSearchInfo -> searchInfo.cache
                                }
                            ))
                        )
                    )
                }

                is LocationSearch.Action.Error -> Update(
                    state.copy(
                        loading = false,
                        errorThrowable = action.throwable
                    ),
                    emptySet()
                )

                is LocationSearch.Action.Clear -> updateWith(state, NotifyParentEffect(LocationSearch.Event2.Init))
            }
        },
        deps
    )
