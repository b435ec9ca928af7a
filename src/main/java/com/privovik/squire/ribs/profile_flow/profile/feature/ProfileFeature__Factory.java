/*
 * Builds ProfileFeature for Toothpick from four dependencies resolved in the given scope: a
 * customer repository, a location tracker, an error view and a users repository, passed in the
 * constructor's order. Every annotation query answers false, so the factory asks for no singleton,
 * releasable or scope-bound handling.
 */
package com.privovik.squire.ribs.profile_flow.profile.feature;

import com.privovik.squire.data.features.users.UsersRepository;
import com.privovik.squire.data.repositories.CustomerRepository;

import app.errors3.ErrorView;

import permissions.LocationsTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileFeature__Factory implements Factory<ProfileFeature> {
  /**
   * This factory lets you define which scope a class belongs to.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ProfileFeature createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so each of the four types must be
    // resolvable from that scope.
    scope = getTargetScope(scope);
    ProfileFeature param1 = new ProfileFeature(
        
        scope.getInstance(CustomerRepository.class), 
        
        scope.getInstance(LocationsTracker.class), 
        
        scope.getInstance(ErrorView.class), 
        
        scope.getInstance(UsersRepository.class)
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
