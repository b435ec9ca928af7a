/*
 * Creates a DeepLinksAnalytics for Toothpick around the AnalyticsService found in the requesting
 * scope, which getTargetScope returns unchanged. Every annotation flag answers false, so the
 * factory asks for no scope, singleton or releasable handling.
 */
package com.privovik.squire.utils;

import analytics.AnalyticsService;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinksAnalytics__Factory implements Factory<DeepLinksAnalytics> {
  @Override
  public DeepLinksAnalytics createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new DeepLinksAnalytics(scope.getInstance(AnalyticsService.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
