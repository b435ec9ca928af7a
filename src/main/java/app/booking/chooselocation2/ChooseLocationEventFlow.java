/*
 * Wraps a MutableSharedFlow of ChooseLocationEvent values and forwards every flow operation to it,
 * casting incoming objects to ChooseLocationEvent on both emit paths.
 */
package app.booking.chooselocation2;

import kotlinx.coroutines.flow.StateFlow;

public final class ChooseLocationEventFlow implements kotlinx.coroutines.flow.MutableSharedFlow {
  /**
   * With no replay and no extra buffer, emit suspends until every current collector has taken the
   * event, and an event emitted while nobody collects is dropped.
   */
  public final kotlinx.coroutines.flow.MutableSharedFlow sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

  @Override
  public final boolean a(Object obj) {
    ChooseLocationEvent chooseLocationEvent = (ChooseLocationEvent) obj;
    // Only this non-suspending path null-checks the event; emit casts it without a check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chooseLocationEvent, "value");
    return this.sharedFlow.a(chooseLocationEvent);
  }

  @Override
  public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
    ChooseLocationEvent chooseLocationEvent = (ChooseLocationEvent) obj;
    return this.sharedFlow.emit(chooseLocationEvent, continuation);
  }

  @Override
  public final StateFlow<Integer> c() {
    return this.sharedFlow.c();
  }

  @Override
  public final Object collect(kotlinx.coroutines.flow.FlowCollector g_2Var, kotlin.coroutines.Continuation continuation) {
    // Collecting a shared flow never completes normally
    kotlinx.coroutines.flow.MutableSharedFlow.k(this.sharedFlow, g_2Var, continuation);
    return py.a_2.COROUTINE_SUSPENDED;
  }

  @Override
  public final void f() {
    this.sharedFlow.f();
  }
}
