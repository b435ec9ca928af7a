/*
 * Creates an AddTipFeature for Toothpick from the AppointmentRepository and ErrorView bound in the
 * scope passed to createInstance. getTargetScope leaves the scope unchanged and every annotation
 * query returns false, so each call builds a new feature in the caller's scope.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_tip.feature;

import app.errors3.ErrorView;

import com.privovik.squire.data.repositories.AppointmentRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AddTipFeature__Factory implements Factory<AddTipFeature> {
  @Override public AddTipFeature createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The repository comes first and the error view second, matching the constructor.
    return new AddTipFeature(
        (AppointmentRepository) scope.getInstance(AppointmentRepository.class),
        (ErrorView) scope.getInstance(ErrorView.class)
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
