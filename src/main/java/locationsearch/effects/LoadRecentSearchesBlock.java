package locationsearch.effects;

import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import androidx.compose.ui.platform.x2_2;

import kotlin.ResultKt;
import kotlin.Unit;

import qx.a0_2;
import qx.c0_2;
import qx.z_2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch$Effects$LoadAndSetRecentSearches$1", f = "LocationSearch.kt", l = {}, m = "invokeSuspend")
public final class LoadRecentSearchesBlock extends SuspendLambda implements Function3 {
  public LocationSearch.Deps deps;

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // deps stays null until invoke sets it, so invokeSuspend must only run through invoke. The
    // cache is read from whichever deps that call supplied.
    dx.j_2 recentSearches = deps.locationsRepository.recentSearchesCache.getRecentSearches().g();
    a0_2 observed = recentSearches.z(yx.a_2.b).t(fx.a_2.a());
    uh.c_2 mapper = new uh.c_2(9);
    z_2 mapped = new z_2<>(observed, mapper);
    ak.c_2 errorMapper = new ak.c_2(6);
    // expose the observable chain as a flow of actions
    return x2_2.a(new c0_2<>(mapped, errorMapper));
  }

  public LoadRecentSearchesBlock(Continuation<? super LoadRecentSearchesBlock> completion) {
    super(3, (Continuation) completion);
  }

  // Each call builds a fresh block, so dispatches running at the same time never share the deps
  // field.
  @Override
  public final Object invoke(Object scope, Object deps, Object completion) {
    LoadRecentSearchesBlock block = new LoadRecentSearchesBlock((Continuation) completion);
    block.deps = (LocationSearch.Deps) deps;
    return block.invokeSuspend(Unit.INSTANCE);
  }
}
