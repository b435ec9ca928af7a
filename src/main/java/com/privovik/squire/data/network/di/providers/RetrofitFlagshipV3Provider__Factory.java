/*
 * Creates RetrofitFlagshipV3Provider for Toothpick from an OkHttpClient, the EnvironmentConfig and
 * a Moshi instance, all taken from the requesting scope.
 */
package com.privovik.squire.data.network.di.providers;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

import config.environments.EnvironmentConfig;

public final class RetrofitFlagshipV3Provider__Factory implements Factory<RetrofitFlagshipV3Provider> {
  @Override
  public RetrofitFlagshipV3Provider createInstance(Scope scope) {
    // This factory asks for Moshi, whereas the RetrofitProvider factory asks for Gson with the
    // same client and config types. The two providers therefore get different JSON converters from
    // the scope.
    Scope targetScope = getTargetScope(scope);
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class);
    EnvironmentConfig environmentConfig = targetScope.getInstance(EnvironmentConfig.class);
    Moshi moshi = targetScope.getInstance(Moshi.class);
    return new RetrofitFlagshipV3Provider(okHttpClient, environmentConfig, moshi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so no annotation-based caching or release is declared.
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
