/*
 * Wraps a chosen search item into an effect that updates the recent-searches cache. The
 * constructor requires non-null search info and builds the store through the builder's idle call
 * on the main dispatcher, holding a RefreshRecentSearchCacheBlock for that info. Equality, hashing
 * and the text form depend on the search info alone, so the store never affects whether two
 * effects match.
 */
package locationsearch.effects;

import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import app.search.locations.LocSearchItem;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRecentSearchCacheEffect implements EffectSource<LocationSearch.Deps, LocationSearch.Action> {
  public final LocSearchItem.SearchInfo searchInfo;
  public final EffectHolder store;

  @Override
  public final Function3<CoroutineScope, LocationSearch.Deps, Continuation<? super Flow<? extends LocationSearch.Action>>, Object> getEffect() {
    // The store's effect is exposed under the EffectSource signature by an unchecked cast through
    // the raw Function3 type.
    return (Function3<CoroutineScope, LocationSearch.Deps, Continuation<? super Flow<? extends LocationSearch.Action>>, Object>) (Function3) store.effect;
  }

  public RefreshRecentSearchCacheEffect(LocSearchItem.SearchInfo searchInfo) {
    super();
    Intrinsics.checkNotNullParameter(searchInfo, "searchInfo");
    this.searchInfo = searchInfo;
    this.store = new EffektBuilder(Dispatchers.getMain()).idle(new RefreshRecentSearchCacheBlock(searchInfo, null));
  }

  @Override
  public String toString() {
    return "RefreshRecentSearchCache(searchInfo=" + this.searchInfo + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RefreshRecentSearchCacheEffect)) {
      return false;
    }
    RefreshRecentSearchCacheEffect other = (RefreshRecentSearchCacheEffect) obj;
    // The comparison is null-safe, although the constructor already rules out null.
    return Intrinsics.areEqual(this.searchInfo, other.searchInfo);
  }

  @Override
  public final int hashCode() {
    return this.searchInfo.hashCode();
  }
}
