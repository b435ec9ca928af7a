/*
 * Builds an InstagramNavigator for Toothpick from two dependencies, an ActivityTracker and the
 * Application, both resolved in the scope passed to createInstance.
 */
package com.privovik.common.external;

import android.app.Application;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class InstagramNavigator__Factory implements Factory<com.privovik.common.external.InstagramNavigator> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.external.InstagramNavigator createInstance(Scope scope) {
    // The target scope is the given scope, so both lookups run in the requesting scope, and either
    // one fails if that scope cannot supply it.
    Scope targetScope = getTargetScope(scope);
    ActivityTracker activityTracker = (ActivityTracker) targetScope.getInstance(ActivityTracker.class);
    Application application = (Application) targetScope.getInstance(Application.class);
    com.privovik.common.external.InstagramNavigator instagramNavigator = new com.privovik.common.external.InstagramNavigator(activityTracker, application);
    return instagramNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation checks are false, so each request gets a newly built navigator.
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
