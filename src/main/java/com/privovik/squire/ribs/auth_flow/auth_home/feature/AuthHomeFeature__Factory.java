/*
 * Creates an AuthHomeFeature for Toothpick by passing it the ConfigProvider bound in the scope
 * given to createInstance. The scope is used as passed, every annotation query returns false, and
 * each call constructs a separate feature rather than reusing one.
 */
package com.privovik.squire.ribs.auth_flow.auth_home.feature;

import remoteconfig.ConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AuthHomeFeature__Factory implements Factory<AuthHomeFeature> {
  @Override public AuthHomeFeature createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new AuthHomeFeature(
        (ConfigProvider) scope.getInstance(ConfigProvider.class)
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
