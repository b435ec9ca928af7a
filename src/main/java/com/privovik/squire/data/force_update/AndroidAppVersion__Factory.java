package com.privovik.squire.data.force_update;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds an AndroidAppVersion from the Context bound in the scope.
 */
public final class AndroidAppVersion__Factory implements Factory<AndroidAppVersion> {
  @Override public AndroidAppVersion createInstance(Scope scope) {
    return new AndroidAppVersion(getTargetScope(scope).getInstance(Context.class));
  }

  /**
   * Resolves the Context in the same scope it is asked from.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Together with the four methods below, reports no scope, singleton or releasable annotation, so
   * Toothpick binds nothing to a particular scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
