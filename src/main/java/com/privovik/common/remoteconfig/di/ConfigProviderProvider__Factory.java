/*
 * Builds ConfigProviderProvider objects for Toothpick by resolving their single constructor
 * dependency from the scope the factory is called with. All five annotation flags return false, so
 * Toothpick neither caches the result as a singleton nor ties it to a scope annotation.
 */
package com.privovik.common.remoteconfig.di;

import toothpick.Factory;
import toothpick.Scope;

import remoteconfig.OverridableConfigProvider;

/**
 * Toothpick factory; every call builds a new ConfigProviderProvider from the scope's
 * OverridableConfigProvider.
 */
public final class ConfigProviderProvider__Factory implements Factory<ConfigProviderProvider> {
  @Override
  public ConfigProviderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by class in the caller's scope; that scope or a parent must bind
    // OverridableConfigProvider, or injection of ConfigProviderProvider fails here.
    OverridableConfigProvider authTokenStore = targetScope.getInstance(OverridableConfigProvider.class);
    return new ConfigProviderProvider(authTokenStore);
  }

  /**
   * Returning the given scope unchanged means dependencies come from wherever the caller injects,
   * not from a fixed named scope.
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
