/*
 * Builds SplashViewModel objects for Toothpick, taking a SavedStateHandle and the Splash.Deps
 * bundle from the caller's scope. All annotation flags return false, so each request yields a
 * fresh instance that Toothpick does not cache.
 */
package com.privovik.splash;

import androidx.lifecycle.SavedStateHandle;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashViewModel__Factory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by class in the caller's scope; that scope or a parent must bind SavedStateHandle.
    SavedStateHandle lifecycleDependency = targetScope.getInstance(SavedStateHandle.class);
    // Resolved the same way; the scope must also bind Splash.Deps.
    Splash.Deps deps = targetScope.getInstance(Splash.Deps.class);
    // The SavedStateHandle goes first, matching the constructor's parameter order.
    return new SplashViewModel(lifecycleDependency, deps);
  }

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
