/*
 * Dependencies given to the time chooser child. They share the reschedule interactor's state: its
 * event handler is returned as getRouter and its change relay as getAnalytics. The scope is passed
 * through, with no null check.
 */
package app.reschedule;

import app.booking.calendar.ChooseTime;
import toothpick.Scope;

public final class ScopedOutputComponent implements ChooseTime.Dependencies {
  public final Scope scope;
  public final RescheduleInteractor interactor;

  @Override
  public final InteractorEventHandler getRouter() {
    return this.interactor.eventHandler;
  }

  @Override
  public final com.jakewharton.rxrelay2.PublishRelay getAnalytics() {
    return this.interactor.changeRelay;
  }

  @Override
  public final Scope getScope() {
    return this.scope;
  }

  public ScopedOutputComponent(Scope scope, RescheduleInteractor rescheduleInteractor) {
    this.scope = scope;
    this.interactor = rescheduleInteractor;
  }
}
