/*
 * Assembles HttpClientProvider for Toothpick. It resolves a Context, the client timeouts, the
 * token authenticator and seven interceptors (authorization, checksum, debug delay, error toast,
 * maintenance, environment switch and token refresh) from the requesting scope. It then hands all
 * ten to the constructor in one call.
 */
package com.privovik.squire.data.network.di.providers;

import android.content.Context;

import com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor;
import com.privovik.common.network.authenticator.TokenAuthenticator;
import com.privovik.common.network.interceptors.AuthorizationInterceptor;
import com.privovik.common.network.interceptors.CheckSumInterceptor;
import com.privovik.common.network.interceptors.DebugApiDelayInterceptor;
import com.privovik.common.network.interceptors.ErrorToastInterceptor;
import com.privovik.common.network.interceptors.MaintenanceInterceptor;
import com.privovik.common.network.interceptors.TokenRefreshInterceptor;

import app.auth.bridge.OkHttpClientTimeouts;

import toothpick.Factory;
import toothpick.Scope;

public final class HttpClientProvider__Factory implements Factory<HttpClientProvider> {
  @Override
  public HttpClientProvider createInstance(Scope scope) {
    // The scope used is the one passed in, so the interceptors and the authenticator all come from
    // the bindings of the scope the request was made against.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    // Lookups run one at a time in constructor argument order, and the provider is built only
    // after all ten are in hand.
    AuthorizationInterceptor authorizationInterceptor = targetScope.getInstance(AuthorizationInterceptor.class);
    CheckSumInterceptor checkSumInterceptor = targetScope.getInstance(CheckSumInterceptor.class);
    DebugApiDelayInterceptor debugApiDelayInterceptor = targetScope.getInstance(DebugApiDelayInterceptor.class);
    ErrorToastInterceptor errorToastInterceptor = targetScope.getInstance(ErrorToastInterceptor.class);
    MaintenanceInterceptor maintenanceInterceptor = targetScope.getInstance(MaintenanceInterceptor.class);
    MicroserviceEnvironmentSwitchInterceptor microserviceEnvironmentSwitchInterceptor = targetScope.getInstance(MicroserviceEnvironmentSwitchInterceptor.class);
    OkHttpClientTimeouts okHttpClientTimeouts = targetScope.getInstance(OkHttpClientTimeouts.class);
    TokenAuthenticator tokenAuthenticator = targetScope.getInstance(TokenAuthenticator.class);
    TokenRefreshInterceptor tokenRefreshInterceptor = targetScope.getInstance(TokenRefreshInterceptor.class);
    // Arguments are positional, so adding or reordering a dependency means changing both the
    // lookup list and this call to match the constructor.
    return new HttpClientProvider(context, authorizationInterceptor, checkSumInterceptor, debugApiDelayInterceptor, errorToastInterceptor, maintenanceInterceptor, microserviceEnvironmentSwitchInterceptor, okHttpClientTimeouts, tokenAuthenticator, tokenRefreshInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope, singleton or releasable annotation is reported, and the factory stores nothing, so
   * each call creates a new provider.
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
