/*
 * Wraps a search query into an effect whose store, built by the builder with its default
 * dispatcher, holds a SearchBlock for that query. Equality, hashing and the text form depend on
 * the query alone, so two effects for the same text compare equal whatever their stores hold.
 */
package locationsearch.effects;

import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEffect implements EffectSource<LocationSearch.Deps, LocationSearch.Action> {
  public final String query;

  public final EffectHolder store;

  @Override
  public final Function3<CoroutineScope, LocationSearch.Deps, Continuation<? super Flow<? extends LocationSearch.Action>>, Object> getEffect() {
    // The cast through the raw Function3 type exposes the store's effect under the typed
    // EffectSource signature; the cast is unchecked.
    return (Function3<CoroutineScope, LocationSearch.Deps, Continuation<? super Flow<? extends LocationSearch.Action>>, Object>) (Function3) store.effect;
  }

  public SearchEffect(String query) {
    super();
    // A null query is rejected here, which lets hashCode call query.hashCode() without a check.
    Intrinsics.checkNotNullParameter(query, "query");
    this.query = query;

    // builder created with its default dispatcher
    this.store = new EffektBuilder(null).createEffekt(new SearchBlock(query, null));
  }

  @Override
  public String toString() {
    return "Search(query=" + query + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SearchEffect)) {
      return false;
    }
    SearchEffect other = (SearchEffect) obj;
    return Intrinsics.areEqual(this.query, other.query);
  }

  @Override
  public final int hashCode() {
    return this.query.hashCode();
  }
}
