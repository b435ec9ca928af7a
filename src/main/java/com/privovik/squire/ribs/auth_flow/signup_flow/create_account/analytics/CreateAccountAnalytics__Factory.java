/*
 * Builds a CreateAccountAnalytics for Toothpick from two scope lookups, a named String and the
 * AnalyticsService, and passes them to the constructor in that order. All annotation flags are
 * false and the target scope is the caller's own, so each request yields a fresh instance.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account.analytics;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsService;

public final class CreateAccountAnalytics__Factory implements Factory<CreateAccountAnalytics> {
  @Override
  public CreateAccountAnalytics createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    // Only a String bound under this exact name matches; an unnamed String binding is not used.
    String string = scope2.getInstance(java.lang.String.class, "com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName");
    AnalyticsService analyticsService = scope2.getInstance(AnalyticsService.class);
    return new CreateAccountAnalytics(string, analyticsService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
