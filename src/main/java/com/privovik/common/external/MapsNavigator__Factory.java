/*
 * Builds a MapsNavigator for Toothpick by fetching an ActivityTracker from the scope given to
 * createInstance and passing it to the constructor.
 */
package com.privovik.common.external;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class MapsNavigator__Factory implements Factory<com.privovik.common.external.MapsNavigator> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.external.MapsNavigator createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the tracker is resolved where the request was
    // made.
    Scope targetScope = getTargetScope(scope);
    ActivityTracker activityTracker = (ActivityTracker) targetScope.getInstance(ActivityTracker.class);
    com.privovik.common.external.MapsNavigator mapsNavigator = new com.privovik.common.external.MapsNavigator(activityTracker);
    return mapsNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation check is true, so Toothpick keeps no navigator and builds one per request.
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
