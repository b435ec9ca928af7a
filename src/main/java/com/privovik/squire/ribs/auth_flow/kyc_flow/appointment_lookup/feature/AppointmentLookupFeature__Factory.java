/*
 * Creates an AppointmentLookupFeature for Toothpick from three scope bindings: the
 * AppointmentRepository, an ErrorView and the CustomerRepository, passed in that order. The given
 * scope is used without change and all annotation queries return false, and every createInstance
 * call returns a newly built feature.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature;

import app.errors3.ErrorView;

import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.data.repositories.CustomerRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AppointmentLookupFeature__Factory
    implements Factory<AppointmentLookupFeature> {
  @Override public AppointmentLookupFeature createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The order here, appointments, then error view, then customers, must follow the constructor;
    // the two repositories are distinct types, so swapping them would not compile.
    return new AppointmentLookupFeature(
        (AppointmentRepository) scope.getInstance(AppointmentRepository.class),
        (ErrorView) scope.getInstance(ErrorView.class),
        (CustomerRepository) scope.getInstance(CustomerRepository.class)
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
