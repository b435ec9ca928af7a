/*
 * Builds GooglePlayReferrerService from the Application, AnalyticsService and SharedPreferences
 * bound in the requesting scope, passed in constructor order.
 */
package com.privovik.squire.data;

import android.app.Application;
import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsService;

public final class GooglePlayReferrerService__Factory implements Factory<GooglePlayReferrerService> {
  @Override
  public GooglePlayReferrerService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    AnalyticsService analyticsService = targetScope.getInstance(AnalyticsService.class);
    // SharedPreferences is requested without a name, so the unnamed SharedPreferences binding
    // found in the scope chain is the one handed over.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    return new GooglePlayReferrerService(application, analyticsService, sharedPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick neither scopes nor caches the service through this
   * factory.
   */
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
