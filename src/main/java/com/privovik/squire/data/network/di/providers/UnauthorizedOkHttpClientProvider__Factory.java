/*
 * Builds UnauthorizedOkHttpClientProvider for Toothpick from a Context, the checksum, debug delay,
 * error toast and maintenance interceptors and the client timeouts. Unlike the HttpClientProvider
 * factory, it asks for no authorization interceptor, token authenticator, token refresh
 * interceptor or environment switch interceptor.
 */
package com.privovik.squire.data.network.di.providers;

import android.content.Context;

import com.privovik.common.network.interceptors.CheckSumInterceptor;
import com.privovik.common.network.interceptors.DebugApiDelayInterceptor;
import com.privovik.common.network.interceptors.ErrorToastInterceptor;
import com.privovik.common.network.interceptors.MaintenanceInterceptor;

import app.auth.bridge.OkHttpClientTimeouts;

import toothpick.Factory;
import toothpick.Scope;

public final class UnauthorizedOkHttpClientProvider__Factory implements Factory<UnauthorizedOkHttpClientProvider> {
  @Override
  public UnauthorizedOkHttpClientProvider createInstance(Scope scope) {
    // Dependencies resolve from the scope given, in the order the six constructor parameters
    // expect them.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    CheckSumInterceptor checkSumInterceptor = targetScope.getInstance(CheckSumInterceptor.class);
    DebugApiDelayInterceptor debugApiDelayInterceptor = targetScope.getInstance(DebugApiDelayInterceptor.class);
    ErrorToastInterceptor errorToastInterceptor = targetScope.getInstance(ErrorToastInterceptor.class);
    MaintenanceInterceptor maintenanceInterceptor = targetScope.getInstance(MaintenanceInterceptor.class);
    OkHttpClientTimeouts okHttpClientTimeouts = targetScope.getInstance(OkHttpClientTimeouts.class);
    // The arguments are positional, so any change to the constructor's parameter list must be
    // mirrored in this call.
    return new UnauthorizedOkHttpClientProvider(context, checkSumInterceptor, debugApiDelayInterceptor, errorToastInterceptor, maintenanceInterceptor, okHttpClientTimeouts);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False across the board, so Toothpick applies no annotation-driven caching or release to this
   * provider.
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
