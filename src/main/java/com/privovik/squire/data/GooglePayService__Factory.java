/*
 * Constructs GooglePayService from the requesting scope, handing it the activity tracker, the app
 * Resources, the String bound under the name StripeKey and the remote ConfigProvider in
 * constructor order. No scope or singleton annotation is reported.
 */
package com.privovik.squire.data;

import android.content.res.Resources;

import activitytracking.ActivityTracker;

import remoteconfig.ConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class GooglePayService__Factory implements Factory<GooglePayService> {
  @Override
  public GooglePayService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityTracker currentActivityWatcher = targetScope.getInstance(ActivityTracker.class);
    Resources resources = targetScope.getInstance(Resources.class);
    // The key is a plain String, so it is told apart from other String bindings only by the
    // StripeKey name; an unnamed String binding would not satisfy this lookup.
    String stripeKey = targetScope.getInstance(String.class, "StripeKey");
    ConfigProvider configProvider = targetScope.getInstance(ConfigProvider.class);

    return new GooglePayService(
        currentActivityWatcher,
        resources,
        stripeKey,
        configProvider
    );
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
