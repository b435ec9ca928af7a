/*
 * Creates MicroserviceEnvironmentSwitchInterceptor for Toothpick by looking up EnvironmentConfig
 * in the requested scope and handing it to the constructor.
 */
package com.privovik.common.data.environment;

import toothpick.Factory;
import toothpick.Scope;

import config.environments.EnvironmentConfig;

public final class MicroserviceEnvironmentSwitchInterceptor__Factory implements Factory<com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor> {

  @Override public com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor createInstance(
      Scope scope) {
    EnvironmentConfig instance = getTargetScope(scope).getInstance(EnvironmentConfig.class);
    return new MicroserviceEnvironmentSwitchInterceptor(instance);
  }

  @Override public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    // Returning the given scope means the config, and therefore the interceptor, resolve from
    // wherever injection was requested rather than from a parent scope.
    return scope;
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // With every flag false, no caching applies and each request builds a new interceptor.
    return false;
  }
}
