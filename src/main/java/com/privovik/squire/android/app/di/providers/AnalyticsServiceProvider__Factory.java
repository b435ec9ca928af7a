/*
 * Creates AnalyticsServiceProvider from the single AnalyticsAggregatorService resolved in the
 * requesting scope; every flag method returns false, marking the type as unscoped and not a
 * singleton.
 */
package com.privovik.squire.android.app.di.providers;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsAggregatorService;

public final class AnalyticsServiceProvider__Factory implements Factory<AnalyticsServiceProvider> {
  @Override
  public AnalyticsServiceProvider createInstance(Scope scope) {
    // The aggregator is itself resolved through the scope, so its binding must be installed in
    // this scope or a parent before this factory runs.
    AnalyticsAggregatorService analyticsAggregatorService = getTargetScope(scope).getInstance(AnalyticsAggregatorService.class);
    return new AnalyticsServiceProvider(analyticsAggregatorService);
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
