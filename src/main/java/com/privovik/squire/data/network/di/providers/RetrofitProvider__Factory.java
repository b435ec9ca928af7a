/*
 * Creates RetrofitProvider for Toothpick by resolving an OkHttpClient, the EnvironmentConfig and a
 * Gson instance from the requesting scope.
 */
package com.privovik.squire.data.network.di.providers;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

import config.environments.EnvironmentConfig;

public final class RetrofitProvider__Factory implements Factory<RetrofitProvider> {
  @Override
  public RetrofitProvider createInstance(Scope scope) {
    // The three lookups use the caller's scope unchanged and finish before the constructor runs,
    // in the same order as its parameters.
    Scope targetScope = getTargetScope(scope);
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class);
    EnvironmentConfig environmentConfig = targetScope.getInstance(EnvironmentConfig.class);
    Gson gson = targetScope.getInstance(Gson.class);
    return new RetrofitProvider(okHttpClient, environmentConfig, gson);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Like the other factories here, every flag is false, so Toothpick applies no singleton or
   * release rule.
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
