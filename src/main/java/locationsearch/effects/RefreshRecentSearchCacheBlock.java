/*
 * Records the user's pick in the recent-searches cache of the locations repository. A result from
 * the search API goes to onSearchResultSelected, and an entry that already came from the cache
 * goes to onRecentSearchSelected. The block returns Unit rather than a flow, and invoke runs it on
 * a fresh copy bound to the given dependencies.
 */
package locationsearch.effects;

import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import app.search.locations.LocSearchItem;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch$Effects$RefreshRecentSearchCache$1", f = "LocationSearch.kt", l = {}, m = "invokeSuspend")
public final class RefreshRecentSearchCacheBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public LocationSearch.Deps deps;

  // Given at construction and copied into each clone that invoke makes.
  public final LocSearchItem.SearchInfo searchInfo;

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    if (searchInfo instanceof LocSearchItem.SearchInfo.ApiSearchResult) {
      LocationsRepository repository = deps.getLocationsRepository();
      SearchResult searchResult = ((LocSearchItem.SearchInfo.ApiSearchResult) searchInfo).getSearchResult();
      repository.getRecentSearchesCache().onSearchResultSelected(searchResult);
    } else if (searchInfo instanceof LocSearchItem.SearchInfo.CacheSearchInfo) {
      LocationsRepository repository = deps.getLocationsRepository();
      RecentSearch recentSearch = ((LocSearchItem.SearchInfo.CacheSearchInfo) searchInfo).getCache();
      repository.getRecentSearchesCache().onRecentSearchSelected(recentSearch);
    }
    return Unit.INSTANCE;
  }

  public RefreshRecentSearchCacheBlock(LocSearchItem.SearchInfo searchInfo2, Continuation<? super RefreshRecentSearchCacheBlock> completion) {
    // Arity 3 matches invoke's scope, dependencies and continuation arguments.
    super(3, (Continuation) completion);
    this.searchInfo = searchInfo2;
  }

  @Override
  public final Object invoke(Object scope, Object deps, Object completion) {
    // Each run gets its own block, so setting the dependencies next never touches the template
    // held by the effect.
    RefreshRecentSearchCacheBlock block = new RefreshRecentSearchCacheBlock(searchInfo, (Continuation) completion);
    block.deps = (LocationSearch.Deps) deps;
    return block.invokeSuspend(Unit.INSTANCE);
  }
}
