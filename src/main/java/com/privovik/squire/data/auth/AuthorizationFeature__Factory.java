/*
 * Toothpick factory that creates the authorization feature. It takes each of the ten constructor
 * dependencies from the scope it is called with and passes them in the order the constructor
 * expects.
 */
package com.privovik.squire.data.auth;

import analytics.AnalyticsService;
import analytics.PIIService;
import android.content.SharedPreferences;
import app.auth.bridge.AuthExpiryListener;
import app.auth.effects.FirebaseMessagingHelper;
import app.errors3.LatestEventFlow;
import app.ui.factory.ViewFactory;
import com.google.gson.Gson;
import com.privovik.squire.data.network.apis.SignInApi;
import com.privovik.squire.data.repositories.CustomerRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the authorization feature from the scope's bindings, in constructor order. AppModule binds
 * it as a singleton.
 */
public final class AuthorizationFeature__Factory implements Factory<AuthorizationFeature> {
  @Override
  public AuthorizationFeature createInstance(Scope scope) {
    // The target scope is the caller's own, so every dependency resolves from it or its parents.
    scope = getTargetScope(scope);
    // A type with no binding in the scope makes its getInstance call fail here, so a missing
    // dependency shows up only when the feature is first created.
    return new AuthorizationFeature(
        scope.getInstance(AuthExpiryListener.class),
        scope.getInstance(SharedPreferences.class),
        scope.getInstance(CustomerRepository.class),
        scope.getInstance(SignInApi.class),
        scope.getInstance(AnalyticsService.class),
        scope.getInstance(PIIService.class),
        scope.getInstance(Gson.class),
        scope.getInstance(FirebaseMessagingHelper.class),
        scope.getInstance(ViewFactory.class),
        scope.getInstance(LatestEventFlow.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags are false, so the factory asks Toothpick for no scoping or caching
   * of its own.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
