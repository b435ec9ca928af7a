/*
 * Runs a location search through the repository's API for one query and turns the response into a
 * flow of screen actions. invoke copies the block with its query, binds the dependencies, and
 * calls invokeSuspend. That method builds the Rx chain and returns the flow without suspending.
 * The Rx chain is only subscribed once the returned flow is collected.
 */
package locationsearch.effects;


import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import java.util.List;

import kotlin.Unit;

import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.internal.operators.observable.ObservableMap;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch$Effects$Search$1", f = "LocationSearch.kt", l = {}, m = "invokeSuspend")
public final class SearchBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  // Null until invoke sets it on the fresh copy.
  public LocationSearch.Deps deps;
  public final String query;

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failed resume value; invoke passes Unit, so this check passes.
    ResultKt.throwOnFailure(result);
    LocationsRepository repository = this.deps.getLocationsRepository();
    String searchTerm = query;
    // The query is sent together with the repository's brand id. Each list of results becomes
    // SearchResults, and an error becomes Error, before the chain becomes a flow.
    io.reactivex.Observable<List<SearchResult>> results = repository.getApi().search(searchTerm, repository.getBrandId()).toObservable();
    // The request is subscribed on the IO pool, and its results are delivered on the Android main
    // thread.
    io.reactivex.Observable<List<SearchResult>> observed = results.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    io.reactivex.Observable<LocationSearch.Action> mapped = observed.map(list -> (LocationSearch.Action) new LocationSearch.Action.SearchResults(list));
    // expose the observable chain as a flow of actions
    return kotlinx.coroutines.rx2.RxConvertKt.asFlow(mapped.onErrorReturn(error -> new LocationSearch.Action.Error(error)));
  }

  public SearchBlock(String queryStr, Continuation<? super SearchBlock> completion) {
    super(3, (Continuation) completion);
    this.query = queryStr;
  }

  @Override
  public final Object invoke(Object scope, Object deps, Object completion) {
    // A new block per run keeps the dependencies and query of separate runs apart.
    SearchBlock block = new SearchBlock(query, (Continuation) completion);
    block.deps = (LocationSearch.Deps) deps;
    return block.invokeSuspend(Unit.INSTANCE);
  }
}
