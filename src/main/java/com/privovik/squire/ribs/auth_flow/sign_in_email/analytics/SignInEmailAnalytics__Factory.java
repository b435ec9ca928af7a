/*
 * Creates a SignInEmailAnalytics for Toothpick by handing its constructor the String bound under
 * the create_account FlowName name and the scope's AnalyticsService. The scope passes through
 * getTargetScope unchanged and all annotation queries return false, and each createInstance call
 * produces a fresh object.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.analytics;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsService;

@SuppressWarnings("unchecked")
public final class SignInEmailAnalytics__Factory implements Factory<SignInEmailAnalytics> {
  @Override public SignInEmailAnalytics createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // This is a named lookup, so an unnamed String binding would not satisfy this argument.
    return new SignInEmailAnalytics(
        (String) scope.getInstance(java.lang.String.class, "com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName"),
        (AnalyticsService) scope.getInstance(AnalyticsService.class)
    );
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
