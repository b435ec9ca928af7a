/*
 * Creates an AuthHomeAnalytics for Toothpick from a named String and the AnalyticsService in the
 * given scope; getTargetScope returns the scope unchanged and every annotation query returns
 * false, and each call yields a new instance.
 */
package com.privovik.squire.ribs.auth_flow.auth_home.analytics;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsService;

@SuppressWarnings("unchecked")
public final class AuthHomeAnalytics__Factory implements Factory<AuthHomeAnalytics> {
  @Override public AuthHomeAnalytics createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The String is looked up under the create_account FlowName name, so only a binding with that
    // exact name matches, not an unnamed String.
    return new AuthHomeAnalytics(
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
