/*
 * Creates a SignInPhoneAnalytics for Toothpick from a String bound under the create_account
 * FlowName name and the AnalyticsService in the scope. getTargetScope returns its argument and
 * every annotation query returns false, and each call builds a new instance in the caller's scope.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsService;

@SuppressWarnings("unchecked")
public final class SignInPhoneAnalytics__Factory implements Factory<SignInPhoneAnalytics> {
  @Override public SignInPhoneAnalytics createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The flow name comes first, matching the constructor's parameter order.
    return new SignInPhoneAnalytics(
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
