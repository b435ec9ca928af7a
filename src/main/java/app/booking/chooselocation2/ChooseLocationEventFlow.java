package app.booking.chooselocation2;

import s10.l1_2;

/**
 * Event stream for the screen that forwards every call to one shared flow, so all collectors read
 * from the same source.
 */
public final class ChooseLocationEventFlow implements s10.v0_2 {
  public final s10.b1_2 sharedFlow = s10.d1_2.b(0, 0, null, 7);

  @Override
  public final boolean a(Object obj) {
    // The cast fails for any value that isn't an event, before the flow sees it.
    ChooseLocationEvent chooseLocationEvent = (ChooseLocationEvent) obj;
    wy.j_2.f(chooseLocationEvent, "value");
    return this.sharedFlow.a(chooseLocationEvent);
  }

  @Override
  public final Object emit(Object obj, oy.d_2 continuation) {
    ChooseLocationEvent chooseLocationEvent = (ChooseLocationEvent) obj;
    return this.sharedFlow.emit(chooseLocationEvent, continuation);
  }

  @Override
  public final l1_2<Integer> c() {
    return this.sharedFlow.c();
  }

  @Override
  public final Object collect(s10.g_2 g_2Var, oy.d_2 continuation) {
    // Collecting a shared flow never completes normally
    s10.b1_2.k(this.sharedFlow, g_2Var, continuation);
    return py.a_2.COROUTINE_SUSPENDED;
  }

  @Override
  public final void f() {
    this.sharedFlow.f();
  }
}
