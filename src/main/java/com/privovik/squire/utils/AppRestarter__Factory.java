/*
 * Creates an AppRestarter for Toothpick, taking its Context and AuthorizationFeature from the
 * scope the request arrives in. Every annotation flag answers false, so the factory asks for no
 * scope, singleton or releasable handling of its own.
 */
package com.privovik.squire.utils;

import android.content.Context;
import com.privovik.squire.data.auth.AuthorizationFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class AppRestarter__Factory implements Factory<AppRestarter> {
  @Override
  public AppRestarter createInstance(Scope scope) {
    // The target scope is the given one, so both dependencies resolve from the requesting scope.
    scope = getTargetScope(scope);
    return new AppRestarter(scope.getInstance(Context.class), scope.getInstance(AuthorizationFeature.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
