/*
 * Supplies SegmentKeyProvider through Toothpick, constructing it from the Application and the
 * EnvironmentConfig found in the requesting scope.
 */
package com.privovik.squire.data.logging;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

import config.environments.EnvironmentConfig;

public final class SegmentKeyProvider__Factory implements Factory<SegmentKeyProvider> {
  @Override
  public SegmentKeyProvider createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so both dependencies come from the scope where the
    // request was made. Both are resolved before the constructor is called.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    EnvironmentConfig environmentConfig = targetScope.getInstance(EnvironmentConfig.class);
    return new SegmentKeyProvider(application, environmentConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag is false, so Toothpick sees no annotation asking it to cache or release this
   * instance.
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
