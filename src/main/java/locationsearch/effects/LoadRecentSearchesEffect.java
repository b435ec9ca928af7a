/*
 * Publishes one shared effect that loads recent searches. It is built once, when the class loads,
 * by handing the effect builder a LoadRecentSearchesBlock template with no completion.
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

public final class LoadRecentSearchesEffect implements EffectSource<LocationSearch.Deps, LocationSearch.Action> {
  public static final LoadRecentSearchesEffect instance = new LoadRecentSearchesEffect();

  // builder created with its default dispatcher
  public final EffectHolder store = new EffektBuilder(null).createEffekt(new LoadRecentSearchesBlock(null));

  @Override
  public final Function3<CoroutineScope, LocationSearch.Deps, Continuation<? super Flow<? extends LocationSearch.Action>>, Object> getEffect() {
    // The holder's effect is returned under the EffectSource signature through an unchecked cast
    // via the raw Function3 type.
    return (Function3<CoroutineScope, LocationSearch.Deps, Continuation<? super Flow<? extends LocationSearch.Action>>, Object>) (Function3) store.effect;
  }
}
