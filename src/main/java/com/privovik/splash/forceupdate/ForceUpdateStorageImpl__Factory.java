/*
 * Toothpick factory that builds a ForceUpdateStorageImpl from the SharedPreferences bound in the
 * scope it is called with. It declares no scope, singleton or releasable annotation, so each call
 * creates a new instance.
 */
package com.privovik.splash.forceupdate;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a ForceUpdateStorageImpl over the scope's SharedPreferences. The singleton is asked for by
 * the binding in AppModule, not here.
 */
public final class ForceUpdateStorageImpl__Factory implements Factory<ForceUpdateStorageImpl> {
  @Override
  public ForceUpdateStorageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SharedPreferences prefs = targetScope.getInstance(SharedPreferences.class);
    return new ForceUpdateStorageImpl(prefs);
  }

  /**
   * Returning the caller's own scope makes the preferences resolve from that scope or its parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
}
