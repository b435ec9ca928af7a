/*
 * Builds a CalendarEventCreator for Toothpick by resolving an ActivityTracker from the scope
 * passed to createInstance and handing it to the constructor.
 */
package com.privovik.common.external;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class CalendarEventCreator__Factory implements Factory<com.privovik.common.external.CalendarEventCreator> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.external.CalendarEventCreator createInstance(Scope scope) {
    // The target scope is the given scope, so the ActivityTracker comes from wherever the request
    // was made.
    Scope targetScope = getTargetScope(scope);
    ActivityTracker activityTracker = (ActivityTracker) targetScope.getInstance(ActivityTracker.class);
    com.privovik.common.external.CalendarEventCreator calendarEventCreator = new com.privovik.common.external.CalendarEventCreator(activityTracker);
    return calendarEventCreator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation check false, Toothpick treats the creator as unscoped and makes a new
   * one per request.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
