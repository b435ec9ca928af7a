/*
 * Builds OverridableConfigProviderProvider objects for Toothpick, pulling a
 * FirebaseRemoteConfigProvider and the Application from the caller's scope. All annotation flags
 * return false, so Toothpick treats the result as unscoped and does not keep it as a singleton.
 */
package com.privovik.common.remoteconfig.di;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

import remoteconfig.FirebaseRemoteConfigProvider;

public final class OverridableConfigProviderProvider__Factory
    implements Factory<OverridableConfigProviderProvider> {
  @Override
  public OverridableConfigProviderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving FirebaseRemoteConfigProvider may itself run another factory, so any failure in
    // that chain surfaces from this call.
    FirebaseRemoteConfigProvider firebaseRemoteConfigProvider = targetScope.getInstance(FirebaseRemoteConfigProvider.class);
    Application application = targetScope.getInstance(Application.class);
    // Arguments go in constructor order: remote config provider first, then the Application.
    return new OverridableConfigProviderProvider(firebaseRemoteConfigProvider, application);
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
