/*
 * Creates an AppointmentLookupAnalytics for Toothpick from a String bound under the create_account
 * FlowName name and the scope's AnalyticsService. getTargetScope returns the scope it gets and all
 * annotation queries return false, and each createInstance call makes a new object.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsService;

@SuppressWarnings("unchecked")
public final class AppointmentLookupAnalytics__Factory
    implements Factory<AppointmentLookupAnalytics> {
  @Override public AppointmentLookupAnalytics createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The same named String key appears in the other analytics factories here, so they all receive
    // whatever flow name the current scope binds under it.
    return new AppointmentLookupAnalytics(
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
