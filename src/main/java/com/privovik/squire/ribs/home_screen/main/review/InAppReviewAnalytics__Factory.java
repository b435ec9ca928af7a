/*
 * Builds InAppReviewAnalytics for Toothpick by taking its one dependency, an AnalyticsService,
 * from the scope it is given. Every annotation query answers false, so this factory asks for no
 * singleton, releasable or scope-bound handling.
 */
package com.privovik.squire.ribs.home_screen.main.review;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsService;

public final class InAppReviewAnalytics__Factory implements Factory<InAppReviewAnalytics> {
  /**
   * This factory lets you define which scope a class belongs to.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public InAppReviewAnalytics createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so AnalyticsService must be resolvable
    // from that scope.
    scope = getTargetScope(scope);
    InAppReviewAnalytics param1 = new InAppReviewAnalytics(
        
        scope.getInstance(AnalyticsService.class)
    );
    return param1;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
