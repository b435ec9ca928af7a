/*
 * Builds BarbersApiProvider for Toothpick, taking its only dependency, a Retrofit instance, from
 * the requesting scope.
 */
package com.privovik.squire.data.network.di.providers;

import toothpick.Factory;
import toothpick.Scope;

import retrofit2.Retrofit;

public final class BarbersApiProvider__Factory implements Factory<BarbersApiProvider> {
  @Override
  public BarbersApiProvider createInstance(Scope scope) {
    // No scope redirection happens here; Retrofit is resolved in the same scope the caller
    // supplied.
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new BarbersApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the annotation flags are set, and the factory itself keeps no instance.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
