/*
 * Builds EnvironmentSwitcherViewModel objects for Toothpick from a SavedStateHandle and the
 * EnvironmentSwitcher.Deps in the caller's scope. With all annotation flags false, Toothpick keeps
 * no cached instance and creates one per request.
 */
package com.privovik.splash.environment_switcher;

import androidx.lifecycle.SavedStateHandle;

import toothpick.Factory;
import toothpick.Scope;

public final class EnvironmentSwitcherViewModel__Factory
    implements Factory<EnvironmentSwitcherViewModel> {
  @Override
  public EnvironmentSwitcherViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by class; the caller's scope or a parent must bind a SavedStateHandle, or this
    // lookup fails.
    SavedStateHandle lifecycleDependency = targetScope.getInstance(SavedStateHandle.class);
    // The Deps binding must also be reachable from the same scope.
    EnvironmentSwitcher.Deps deps = targetScope.getInstance(EnvironmentSwitcher.Deps.class);
    return new EnvironmentSwitcherViewModel(lifecycleDependency, deps);
  }

  /**
   * Returning the given scope keeps resolution in the scope supplied by whoever requests the view
   * model.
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
