/*
 * Builds a TokenAuthenticator for Toothpick from the scope given to createInstance: the TokenStore
 * and the AuthUnauthorized listener are resolved at once, while TokenRefreshApi is passed in as a
 * provider.
 */
package com.privovik.common.network.authenticator;

import javax.inject.Provider;

import app.auth.AuthUnauthorized;
import app.auth.TokenRefreshApi;
import app.auth.TokenStore;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenAuthenticator__Factory implements Factory<com.privovik.common.network.authenticator.TokenAuthenticator> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.network.authenticator.TokenAuthenticator createInstance(
      Scope scope) {
    // getTargetScope returns its argument, so all three lookups run in the requesting scope.
    Scope targetScope = getTargetScope(scope);
    TokenStore tokenStore = (TokenStore) targetScope.getInstance(TokenStore.class);
    AuthUnauthorized auth401Listener = (AuthUnauthorized) targetScope.getInstance(AuthUnauthorized.class);
    // getProvider, unlike getInstance, does not build TokenRefreshApi here; the authenticator
    // obtains it only when it calls get() on the provider.
    Provider<TokenRefreshApi> tokenRefreshApiProvider = targetScope.getProvider(TokenRefreshApi.class);
    com.privovik.common.network.authenticator.TokenAuthenticator tokenAuthenticator = new com.privovik.common.network.authenticator.TokenAuthenticator(tokenStore, auth401Listener, tokenRefreshApiProvider);
    return tokenAuthenticator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation checks are false, so each request builds a new authenticator.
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
