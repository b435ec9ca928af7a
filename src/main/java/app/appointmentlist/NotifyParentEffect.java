/*
 * Wraps an appointment-list output in an effect that, when run with the screen's dependencies,
 * passes that output to the parent listener. The constructor builds the effect once, through an
 * EffektBuilder bound to the main dispatcher, and keeps the result in handle; getEffect hands out
 * handle's effect function. Running that function creates a fresh NotifyParentSuspendAction that
 * carries the same output, attaches the dependencies and runs its body straight away. Two effects
 * are equal exactly when their outputs are equal.
 */
package app.appointmentlist;

import com.privovik.squire.screens.appointment_list.AppointmentList;

import app.mvu.EffektBuilder;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotifyParentEffect implements EffectSource<AppointmentList.Deps, AppointmentList.Msg> {
  /**
   * Built once per effect in the constructor; getEffect reads its effect field on every call.
   */
  public final EffectHolder handle;
  public final AppointmentList.Output output;

  public NotifyParentEffect(AppointmentList.Output output) {
    super();
    Intrinsics.checkNotNullParameter(output, "output");

    this.output = output;
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    EffektBuilder builder = new EffektBuilder(dispatcher);
    // The action passed here has a null completion; each run through invoke makes its own copy
    // with the caller's continuation.
    this.handle = builder.idle(new NotifyParentSuspendAction(output, null));
  }

  @Override
  public final Function3<CoroutineScope, AppointmentList.Deps, Continuation<? super Flow<? extends AppointmentList.Msg>>, Object> getEffect() {
    // The double cast only narrows the stored effect to the typed Function3 the interface expects;
    // nothing is converted.
    return (Function3<CoroutineScope, AppointmentList.Deps, Continuation<? super Flow<? extends AppointmentList.Msg>>, Object>) (Function3) this.handle.effect;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NotifyParentEffect)) {
      return false;
    } else if (!Intrinsics.areEqual(this.output, ((NotifyParentEffect)other).output)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Hashes on output alone to match equals; output is non-null because the constructor checks
    // it.
    return this.output.hashCode();
  }

  @Override
  public final String toString() {
    return "NotifyParent(output=" + this.output + ")";
  }

  @DebugMetadata(
      c = "com.privovik.squire.screens.appointment_list.AppointmentList$Effects$NotifyParent$1",
      f = "AppointmentList.kt",
      l = {},
      m = "invokeSuspend"
  )
  public static final class NotifyParentSuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke just before invokeSuspend runs; invokeSuspend reads it without a null check.
    public AppointmentList.Deps deps;
    public final AppointmentList.Output output;

    public NotifyParentSuspendAction(AppointmentList.Output output, Continuation<? super NotifyParentSuspendAction> completion) {
      super(3, (Continuation) completion);
      this.output = output;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      // Rethrows if result is a failed Kotlin Result; invoke passes Unit, which goes through
      // unchanged.
      kotlin.ResultKt.throwOnFailure(result);
      // Hands the output to the parent listener from the dependencies
      this.deps.getParentListener().onOutput(this.output);
      return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object completion) {
      // A fresh action per run keeps deps from being shared between runs, while the same output
      // reference is carried across.
      NotifyParentSuspendAction action = new NotifyParentSuspendAction(this.output, (Continuation) completion);
      action.deps = (AppointmentList.Deps) deps;
      // The body has no suspension points, so it runs to the end at once and this call returns its
      // result, Unit.
      return action.invokeSuspend(Unit.INSTANCE);
    }
  }
}
