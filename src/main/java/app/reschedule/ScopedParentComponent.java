/*
 * Dependencies given to the agreement prompts child. It reads the reschedule interactor's dialog
 * handler as its state and the interactor's picker relay as its events. getScope returns the
 * flow's sub-scope and fails fast if it was built with null.
 */
package app.reschedule;

import app.dortera.rib.DorteRaContract;
import app.customer2.ActionConsumer;
import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedParentComponent implements DorteRaContract.Dependencies {
  public final Scope scope;
  public final RescheduleInteractor interactor;

  @Override
  public final ActionConsumer getState() {
    return this.interactor.dialogHandler;
  }

  @Override
  public final com.jakewharton.rxrelay2.PublishRelay getEvents() {
    return this.interactor.pickerRelay;
  }

  @Override
  public final Scope getScope() {
    Scope scope = this.scope;
    Intrinsics.checkNotNullExpressionValue(scope, "scope");
    return scope;
  }

  public ScopedParentComponent(Scope scope, RescheduleInteractor rescheduleInteractor) {
    this.scope = scope;
    this.interactor = rescheduleInteractor;
  }
}
