/*
 * Builds an EmailCreator for Toothpick: the ActivityTracker is taken from the scope given to
 * createInstance and passed to the constructor.
 */
package com.privovik.common.external;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailCreator__Factory implements Factory<com.privovik.common.external.EmailCreator> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.external.EmailCreator createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup runs in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ActivityTracker activityTracker = (ActivityTracker) targetScope.getInstance(ActivityTracker.class);
    com.privovik.common.external.EmailCreator emailCreator = new com.privovik.common.external.EmailCreator(activityTracker);
    return emailCreator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation check is true, so no instance is kept and every request builds a fresh
   * EmailCreator.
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
