/*
 * Delivers one fixed event to the parent listener taken from the dependencies, then finishes with
 * Unit and emits no actions. invoke copies the block together with its event, binds the
 * dependencies and runs the body at once.
 */
package locationsearch.effects;

import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch$Effects$NotifyParent$1", f = "LocationSearch.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public LocationSearch.Deps deps;

  // Fixed at construction and carried into each copy that invoke makes.
  public final LocationSearch.Event2 output;

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // The listener is called inline, before invokeSuspend returns.
    deps.getParentListener().onEvent(output);
    return Unit.INSTANCE;
  }

  public NotifyParentBlock(LocationSearch.Event2 output, Continuation<? super NotifyParentBlock> completion) {
    super(3, (Continuation) completion);
    this.output = output;
  }

  @Override
  public final Object invoke(Object scope, Object deps, Object completion) {
    NotifyParentBlock block = new NotifyParentBlock(output, (Continuation) completion);
    block.deps = (LocationSearch.Deps) deps;
    return block.invokeSuspend(Unit.INSTANCE);
  }
}
