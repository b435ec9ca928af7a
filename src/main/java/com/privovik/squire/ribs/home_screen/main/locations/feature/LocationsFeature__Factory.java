/*
 * Toothpick factory for LocationsFeature that resolves the locations repository, a
 * PermissionRequester and a LocationProvider from the calling scope and hands them to the
 * constructor in that order. Every annotation flag is false and getTargetScope returns its
 * argument, so each request creates a new feature.
 */
package com.privovik.squire.ribs.home_screen.main.locations.feature;

import com.privovik.squire.data.repositories.LocationsRepository;

import app.location2.LocationProvider;

import com.badoo.ribs.android.permissionrequester.PermissionRequester;

import toothpick.Factory;
import toothpick.Scope;

public final class LocationsFeature__Factory implements Factory<LocationsFeature> {
  @Override
  public LocationsFeature createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    LocationsRepository locationsRepository = scope2.getInstance(com.privovik.squire.data.repositories.LocationsRepository.class);
    // The PermissionRequester is held in a variable named locationsTracker and fills the
    // constructor's second parameter; whatever unnamed PermissionRequester binding the scope holds
    // is the one used.
    PermissionRequester locationsTracker = scope2.getInstance(PermissionRequester.class);
    LocationProvider locationProvider = scope2.getInstance(LocationProvider.class);
    return new LocationsFeature(locationsRepository, locationsTracker, locationProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
