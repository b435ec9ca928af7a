/*
 * Wraps one event for the parent into an effect. The constructor builds the store through the
 * builder's idle call on the main dispatcher, holding a NotifyParentBlock for that event. Equality
 * and hashing use only the event, so two instances made for equal events compare equal even though
 * each owns a separate store.
 */
package locationsearch.effects;

import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentEffect implements EffectSource<LocationSearch.Deps, LocationSearch.Action> {
  public final LocationSearch.Event2 output;
  public final EffectHolder store;

  @Override
  public final Function3<CoroutineScope, LocationSearch.Deps, Continuation<? super Flow<? extends LocationSearch.Action>>, Object> getEffect() {

    return (Function3<CoroutineScope, LocationSearch.Deps, Continuation<? super Flow<? extends LocationSearch.Action>>, Object>) (Function3) this.store.effect;
  }
  public NotifyParentEffect(LocationSearch.Event2 output) {
    super();
    // A null event fails here, before the store is built.
    Intrinsics.checkNotNullParameter(output, "output");
    this.output = output;
    // Dispatchers.getMain() gives the builder the main-thread dispatcher, where the search and
    // recent-search effects pass null for the default.
    this.store = new EffektBuilder(Dispatchers.getMain()).idle(new NotifyParentBlock(output, null));
  }

  @Override
  public String toString() {
    return "NotifyParent(output=" + this.output + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NotifyParentEffect)) {
      return false;
    }
    NotifyParentEffect other = (NotifyParentEffect) obj;
    return Intrinsics.areEqual(this.output, other.output);
  }

  @Override
  public final int hashCode() {
    return this.output.hashCode();
  }
}
