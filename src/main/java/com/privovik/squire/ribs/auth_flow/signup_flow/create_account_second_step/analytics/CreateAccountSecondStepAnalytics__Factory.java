/*
 * Builds a CreateAccountSecondStepAnalytics for Toothpick in the scope it is asked from, passing a
 * named String and the AnalyticsService to the constructor. With every annotation flag false, no
 * instance is cached and each request constructs a new one.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsService;

public final class CreateAccountSecondStepAnalytics__Factory implements Factory<CreateAccountSecondStepAnalytics> {
  @Override
  public CreateAccountSecondStepAnalytics createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    // Uses the same create-account FlowName qualifier as the first-step analytics factory, so both
    // steps read the same named binding.
    String string = scope2.getInstance(java.lang.String.class, "com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName");
    AnalyticsService analyticsService = scope2.getInstance(AnalyticsService.class);
    return new CreateAccountSecondStepAnalytics(string, analyticsService);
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
