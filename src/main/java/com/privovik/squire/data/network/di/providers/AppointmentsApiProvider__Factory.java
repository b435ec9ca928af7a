/*
 * Builds AppointmentsApiProvider for Toothpick from the Retrofit instance resolved in the
 * requesting scope; it needs no other dependency.
 */
package com.privovik.squire.data.network.di.providers;

import toothpick.Factory;
import toothpick.Scope;

import retrofit2.Retrofit;

public final class AppointmentsApiProvider__Factory implements Factory<AppointmentsApiProvider> {
  @Override
  public AppointmentsApiProvider createInstance(Scope scope) {
    // The target scope is the scope passed in, so the Retrofit used is whichever one that scope
    // resolves.
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new AppointmentsApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The false flags declare no caching or release annotations on the provider.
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
