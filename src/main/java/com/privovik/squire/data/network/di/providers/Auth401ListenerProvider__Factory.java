/*
 * Creates Auth401ListenerProvider for Toothpick from the AuthStateSubject resolved in the caller's
 * scope.
 */
package com.privovik.squire.data.network.di.providers;

import app.auth.bridge.AuthStateSubject;

import toothpick.Factory;
import toothpick.Scope;

public final class Auth401ListenerProvider__Factory implements Factory<Auth401ListenerProvider> {
  @Override
  public Auth401ListenerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup key is the AuthStateSubject class, whatever the variable is called, so the
    // binding for that type decides which object is injected.
    AuthStateSubject auth401Notifier = targetScope.getInstance(AuthStateSubject.class);
    return new Auth401ListenerProvider(auth401Notifier);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick applies no singleton, scope or release handling from
   * annotations.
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
