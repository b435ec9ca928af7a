/*
 * Creates a StripeKeyProvider for Toothpick by resolving an Application and an EnvironmentConfig
 * from the scope passed to createInstance, and hands them to the constructor in that order. All
 * five annotation queries return false and getTargetScope returns the same scope, so lookups use
 * the caller's scope and each createInstance call builds a new object.
 */
package com.privovik.squire.data.stripe;

import android.app.Application;

import config.environments.EnvironmentConfig;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StripeKeyProvider__Factory
    implements Factory<StripeKeyProvider> {
  @Override public StripeKeyProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new StripeKeyProvider(
        (Application) scope.getInstance(Application.class),
        (EnvironmentConfig) scope.getInstance(EnvironmentConfig.class)
    );
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
