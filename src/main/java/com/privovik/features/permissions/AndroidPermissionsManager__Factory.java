/*
 * Builds AndroidPermissionsManager objects for Toothpick from the ActivityTracker and
 * SharedPreferences bound in the caller's scope. Since every annotation flag is false, the manager
 * is neither cached as a singleton nor bound to a scope annotation by this factory.
 */
package com.privovik.features.permissions;

import android.content.SharedPreferences;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class AndroidPermissionsManager__Factory implements Factory<AndroidPermissionsManager> {
  @Override
  public AndroidPermissionsManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityTracker activityTracker = targetScope.getInstance(ActivityTracker.class);
    // An unnamed SharedPreferences binding is used, so if several preference files are bound, only
    // the unqualified one reaches the manager.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    return new AndroidPermissionsManager(activityTracker, sharedPreferences);
  }

  /**
   * The caller's scope is kept, so both lookups above resolve there or in its parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
