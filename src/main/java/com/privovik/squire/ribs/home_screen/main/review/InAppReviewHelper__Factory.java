/*
 * Builds InAppReviewHelper for Toothpick by resolving seven collaborators from the given scope and
 * passing them in the constructor's order. They include the InAppReviewAnalytics and a router
 * looked up by name, not by type alone. Every annotation query answers false, so no singleton,
 * releasable or scope-bound handling is requested.
 */
package com.privovik.squire.ribs.home_screen.main.review;

import com.privovik.squire.data.auth.AuthorizationFeature;

import activitytracking.ActivityTracker;

import app.navigation2.AppRouter;

import bookingflow.BookingFlowState;

import remoteconfig.ConfigProvider;

import review.ReviewStateStore;

import toothpick.Factory;
import toothpick.Scope;

public final class InAppReviewHelper__Factory implements Factory<InAppReviewHelper> {
  /**
   * This factory lets you define which scope a class belongs to.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public InAppReviewHelper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    InAppReviewHelper param1 = new InAppReviewHelper(
        
        scope.getInstance(ActivityTracker.class), 
        
        scope.getInstance(AuthorizationFeature.class), 
        
        scope.getInstance(BookingFlowState.class), 
        
        scope.getInstance(ConfigProvider.class), 
        
        scope.getInstance(AppRouter.class, "com.privovik.squire.utils.mvu.FlowNavigation"), 
        
        scope.getInstance(InAppReviewAnalytics.class), 
        
        scope.getInstance(ReviewStateStore.class)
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
