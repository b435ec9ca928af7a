/*
 * Turns the recent-searches cache of the locations repository into a flow of screen actions. Each
 * list it emits becomes a SetRecentSearches action, and a failure becomes a single Error action.
 * The block is a three-argument suspend lambda. invoke clones it for each run, binds the
 * dependencies passed in, and runs the body at once with no suspension point.
 */
package locationsearch.effects;

import com.privovik.squire.data.repositories.cache.locations.RecentSearch;

import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;


import kotlin.ResultKt;
import kotlin.Unit;

import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.internal.operators.observable.ObservableMap;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch$Effects$LoadAndSetRecentSearches$1", f = "LocationSearch.kt", l = {}, m = "invokeSuspend")
public final class LoadRecentSearchesBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  // Set by invoke on the fresh copy before invokeSuspend reads it; on the template instance it
  // stays null.
  public LocationSearch.Deps deps;

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resume value is a failed Result; invoke always passes Unit, so this check
    // passes.
    ResultKt.throwOnFailure(result);
    io.reactivex.Observable<java.util.List<RecentSearch>> recentSearches = deps.getLocationsRepository().getRecentSearchesCache().searchQueries().toObservable();
    // The cache query is subscribed on the IO pool, and each list is delivered on the Android main
    // thread.
    io.reactivex.Observable<java.util.List<RecentSearch>> observed = recentSearches.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    io.reactivex.Observable<LocationSearch.Action> mapped = observed.map(list -> (LocationSearch.Action) new LocationSearch.Action.SetRecentSearches(list));
    // expose the observable chain as a flow of actions
    return kotlinx.coroutines.rx2.RxConvertKt.asFlow(mapped.onErrorReturn(error -> new LocationSearch.Action.Error(error)));
  }

  public LoadRecentSearchesBlock(Continuation<? super LoadRecentSearchesBlock> completion) {
    // Arity 3 matches the scope, dependencies and continuation that invoke receives.
    super(3, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object deps, Object completion) {
    // A new block per call keeps each run's dependencies apart from the template and from other
    // runs.
    LoadRecentSearchesBlock block = new LoadRecentSearchesBlock((Continuation) completion);
    block.deps = (LocationSearch.Deps) deps;
    return block.invokeSuspend(Unit.INSTANCE);
  }
}
