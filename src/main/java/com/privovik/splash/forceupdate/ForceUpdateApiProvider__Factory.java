/*
 * Builds ForceUpdateApiProvider in the scope it is requested from, pulling a Moshi instance plus
 * an OkHttpClient and a String that are both bound under the ForceUpdate qualifier name. The
 * remaining overrides report no scope, singleton or releasable annotations, so Toothpick does not
 * cache the result.
 */
package com.privovik.splash.forceupdate;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

public final class ForceUpdateApiProvider__Factory implements Factory<ForceUpdateApiProvider> {
  @Override
  public ForceUpdateApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Moshi retrofit = targetScope.getInstance(Moshi.class);
    // The client and the URL share one qualifier name but are looked up by different classes, so
    // each needs its own named binding in the scope chain.
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class, "com.privovik.splash.forceupdate.ForceUpdate");
    String url = targetScope.getInstance(String.class, "com.privovik.splash.forceupdate.ForceUpdate");
    return new ForceUpdateApiProvider(retrofit, okHttpClient, url);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
