/*
 * Builds a LocationBookingHelper in the scope it is requested from, injecting an ActivityTracker
 * and a UriParser, both looked up by type. No annotation flag is set, so Toothpick creates a new
 * helper on each request.
 */
package com.privovik.squire.ribs.booking_flow.booking.tools;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class LocationBookingHelper__Factory implements Factory<LocationBookingHelper> {
  @Override
  public LocationBookingHelper createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    ActivityTracker activityTracker = scope2.getInstance(activitytracking.ActivityTracker.class);
    // UriParser comes from the helper's own package and is fetched with no qualifier, so the
    // scope's unnamed binding is used.
    UriParser uriParser = scope2.getInstance(com.privovik.squire.ribs.booking_flow.booking.tools.UriParser.class);
    return new LocationBookingHelper(activityTracker, uriParser);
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
