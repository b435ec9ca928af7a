/*
 * Builds MainViewModel from a SavedStateHandle and Main.Deps taken from the requesting scope, with
 * every annotation flag false so the scope does not keep the view model.
 */
package com.privovik.squire.android.main;

import androidx.lifecycle.SavedStateHandle;

import toothpick.Factory;
import toothpick.Scope;

public final class MainViewModel__Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both SavedStateHandle and Main.Deps must be bound in this scope or a parent. They are passed in
    // constructor order.
    SavedStateHandle stateOwner = targetScope.getInstance(SavedStateHandle.class);
    Main.Deps deps = targetScope.getInstance(Main.Deps.class);
    return new MainViewModel(stateOwner, deps);
  }

  /**
   * Returning the given scope means lookups start where the view model was requested, so a
   * SavedStateHandle bound in that child scope is found before any parent binding.
   */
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
