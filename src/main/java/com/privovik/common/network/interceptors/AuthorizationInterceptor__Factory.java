/*
 * Builds an AuthorizationInterceptor for Toothpick by resolving a TokenStore from the scope passed
 * to createInstance and handing it to the constructor.
 */
package com.privovik.common.network.interceptors;

import app.auth.TokenStore;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizationInterceptor__Factory implements Factory<com.privovik.common.network.interceptors.AuthorizationInterceptor> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.network.interceptors.AuthorizationInterceptor createInstance(
      Scope scope) {
    // The target scope is the given scope, so the TokenStore is resolved in the requesting scope
    // and the call fails there if it cannot be supplied.
    Scope targetScope = getTargetScope(scope);
    TokenStore tokenStore = (TokenStore) targetScope.getInstance(TokenStore.class);
    com.privovik.common.network.interceptors.AuthorizationInterceptor authorizationInterceptor = new com.privovik.common.network.interceptors.AuthorizationInterceptor(tokenStore);
    return authorizationInterceptor;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation check is true, so Toothpick keeps no interceptor and builds one per request.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
