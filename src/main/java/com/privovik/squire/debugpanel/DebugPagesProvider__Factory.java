/*
 * Creates a DebugPagesProvider for Toothpick from nine dependencies looked up in the scope given
 * to createInstance, among them config overrides, an app restarter, environment and authorization
 * access, and shared preferences. getTargetScope returns its argument, so every lookup uses the
 * caller's scope, and each createInstance call constructs a new provider.
 */
package com.privovik.squire.debugpanel;

import android.content.SharedPreferences;

import com.privovik.common.data.environment.EnvironmentProvider;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository;
import com.privovik.squire.utils.AppRestarter;
import remoteconfig.OverridableConfigProvider;
import review.ReviewStateStore;
import app.search.cache.SearchListener;
import app.update.SheetController;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DebugPagesProvider__Factory
    implements Factory<DebugPagesProvider> {
  @Override public DebugPagesProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Lookups run top to bottom and must match the constructor's parameter order; each cast relies
    // on the scope binding that class key to an object of the same type.
    return new DebugPagesProvider(
        (OverridableConfigProvider) scope.getInstance(OverridableConfigProvider.class),
        (AppRestarter) scope.getInstance(AppRestarter.class),
        (EnvironmentProvider) scope.getInstance(EnvironmentProvider.class),
        (ReviewStateStore) scope.getInstance(ReviewStateStore.class),
        (SearchListener) scope.getInstance(SearchListener.class),
        (CurrentCustomerV3Repository) scope.getInstance(CurrentCustomerV3Repository.class),
        (SheetController) scope.getInstance(SheetController.class),
        (SharedPreferences) scope.getInstance(SharedPreferences.class),
        (AuthorizationFeature) scope.getInstance(AuthorizationFeature.class)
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
