/*
 * Assembles AnalyticsAggregatorServiceProvider by resolving six dependencies from the requesting
 * scope and passing them in constructor order: Firebase services, environment config, then the
 * Segment, Firebase, Logcat and Fullstory analytics implementations. getTargetScope returns the
 * given scope and every annotation flag is false, so lookups go through that scope and its parents
 * and nothing is held as a singleton here.
 */
package com.privovik.squire.android.app.di.providers;

import com.privovik.common.analytics.implementations.FirebaseAnalytics;
import com.privovik.common.analytics.implementations.FullstoryAnalytics;
import com.privovik.common.analytics.implementations.LogcatAnalytics;
import com.privovik.common.analytics.implementations.SegmentAnalytics;

import config.environments.EnvironmentConfig;

import firebase.FirebaseServices;

import toothpick.Factory;
import toothpick.Scope;

public final class AnalyticsAggregatorServiceProvider__Factory implements Factory<AnalyticsAggregatorServiceProvider> {
  @Override
  public AnalyticsAggregatorServiceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If any of these six classes has no binding reachable from the scope, getInstance fails and
    // no provider is built, so all of them must be installed first.
    FirebaseServices firebaseServices = targetScope.getInstance(FirebaseServices.class);
    EnvironmentConfig environmentConfig = targetScope.getInstance(EnvironmentConfig.class);
    SegmentAnalytics segmentAnalytics = targetScope.getInstance(SegmentAnalytics.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    LogcatAnalytics logcatAnalytics = targetScope.getInstance(LogcatAnalytics.class);
    FullstoryAnalytics fullstoryAnalytics = targetScope.getInstance(FullstoryAnalytics.class);
    return new AnalyticsAggregatorServiceProvider(firebaseServices, environmentConfig, segmentAnalytics, firebaseAnalytics, logcatAnalytics, fullstoryAnalytics);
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
