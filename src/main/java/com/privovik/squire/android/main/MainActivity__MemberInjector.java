/*
 * Fills MainActivity's dependency fields straight from a Toothpick scope: five are looked up by
 * class alone, while the AppRouter comes from the binding named after FlowNavigation.
 */
package com.privovik.squire.android.main;

import com.privovik.squire.utils.DeepLinkHelper;
import com.privovik.squire.utils.DeepLinksAnalytics;

import app.navigation2.AppRouter;

import remoteconfig.ConfigProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

import analytics.AnalyticsService;

public final class MainActivity__MemberInjector implements MemberInjector<MainActivity> {
  @Override
  public void inject(MainActivity target, Scope scope) {
    // Fields are assigned directly rather than through setters, so they must stay visible to this
    // package, and they are only filled once inject runs on the activity.
    target.analyticsService = scope.getInstance(AnalyticsService.class);
    target.deepLinkHelper = scope.getInstance(DeepLinkHelper.class);
    target.deepLinksAnalytics = scope.getInstance(DeepLinksAnalytics.class);
    target.configProvider = scope.getInstance(ConfigProvider.class);
    target.activityResultProvider = scope.getInstance(ActivityResultProvider.class);
    target.ciceroneRouter = scope.getInstance(AppRouter.class, "com.privovik.squire.utils.mvu.FlowNavigation");
  }
}
