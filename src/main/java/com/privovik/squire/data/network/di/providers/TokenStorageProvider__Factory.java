/*
 * Supplies TokenStorageProvider to Toothpick, built from the AuthExpiryListener resolved in the
 * requesting scope.
 */
package com.privovik.squire.data.network.di.providers;

import app.auth.bridge.AuthExpiryListener;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenStorageProvider__Factory implements Factory<TokenStorageProvider> {
  @Override
  public TokenStorageProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup key is AuthExpiryListener even though the variable is named authTokenStorage, so
    // the binding for that type decides what the provider receives.
    AuthExpiryListener authTokenStorage = targetScope.getInstance(AuthExpiryListener.class);
    return new TokenStorageProvider(authTokenStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so no singleton, scope or release behaviour comes from annotations.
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
