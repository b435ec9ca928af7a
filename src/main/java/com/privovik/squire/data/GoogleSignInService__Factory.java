/*
 * Creates GoogleSignInService with the ActivityTracker from the requesting scope as its only
 * dependency; it is unscoped and not a singleton.
 */
package com.privovik.squire.data;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class GoogleSignInService__Factory implements Factory<GoogleSignInService> {
  @Override
  public GoogleSignInService createInstance(Scope scope) {
    // The tracker is resolved when the service is created, so the ActivityTracker binding has to
    // exist before anything asks for GoogleSignInService.
    ActivityTracker currentActivityWatcher = getTargetScope(scope).getInstance(ActivityTracker.class);
    return new GoogleSignInService(currentActivityWatcher);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
