/*
 * Builds a WebPageOpener for Toothpick: the ActivityTracker is resolved from the scope passed to
 * createInstance and given to the constructor.
 */
package com.privovik.common.external;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class WebPageOpener__Factory implements Factory<com.privovik.common.external.WebPageOpener> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.external.WebPageOpener createInstance(Scope scope) {
    // The target scope is the given scope itself, so the tracker comes from the requesting scope.
    Scope targetScope = getTargetScope(scope);
    ActivityTracker activityTracker = (ActivityTracker) targetScope.getInstance(ActivityTracker.class);
    com.privovik.common.external.WebPageOpener webPageOpener = new com.privovik.common.external.WebPageOpener(activityTracker);
    return webPageOpener;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation check returns false, so a new opener is built on each request rather than
   * kept.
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
