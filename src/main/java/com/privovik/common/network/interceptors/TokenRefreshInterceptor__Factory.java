/*
 * Builds a TokenRefreshInterceptor for Toothpick: the TokenStore is resolved right away from the
 * scope given to createInstance, and TokenRefreshApi is passed as a provider.
 */
package com.privovik.common.network.interceptors;

import javax.inject.Provider;

import app.auth.TokenRefreshApi;
import app.auth.TokenStore;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenRefreshInterceptor__Factory implements Factory<com.privovik.common.network.interceptors.TokenRefreshInterceptor> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.network.interceptors.TokenRefreshInterceptor createInstance(
      Scope scope) {
    // The target scope is the given scope, so both lookups run in the requesting scope.
    Scope targetScope = getTargetScope(scope);
    TokenStore tokenStore = (TokenStore) targetScope.getInstance(TokenStore.class);
    // The provider defers building TokenRefreshApi until the interceptor calls get() on it, so
    // constructing the interceptor does not create the API.
    Provider<TokenRefreshApi> tokenRefreshApiProvider = targetScope.getProvider(TokenRefreshApi.class);
    com.privovik.common.network.interceptors.TokenRefreshInterceptor tokenRefreshInterceptor = new com.privovik.common.network.interceptors.TokenRefreshInterceptor(tokenStore, tokenRefreshApiProvider);
    return tokenRefreshInterceptor;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation checks return false, so each request produces a new interceptor.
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
