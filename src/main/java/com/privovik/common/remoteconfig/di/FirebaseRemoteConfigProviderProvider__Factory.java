/*
 * Builds FirebaseRemoteConfigProviderProvider objects for Toothpick from two bindings in the
 * caller's scope: the FirebaseServices instance and a named map of defaults. With every annotation
 * flag false, each request gets an unscoped, uncached instance.
 */
package com.privovik.common.remoteconfig.di;

import firebase.FirebaseServices;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebaseRemoteConfigProviderProvider__Factory
    implements Factory<FirebaseRemoteConfigProviderProvider> {
  @Override
  public FirebaseRemoteConfigProviderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FirebaseServices firebaseServices = targetScope.getInstance(FirebaseServices.class);
    // The Map is looked up under a name qualifier, so only a Map bound with exactly this name
    // matches and an unnamed Map binding is not used; the assignment to Map<String, Object> is
    // unchecked and takes that binding's contents as given.
    Map<String, Object> map = targetScope.getInstance(Map.class,
        "com.privovik.common.remoteconfig.di.FirebaseRemoteConfigDefaults");
    return new FirebaseRemoteConfigProviderProvider(firebaseServices, map);
  }

  /**
   * Same scope back, so both lookups above run in the scope the caller supplied.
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
