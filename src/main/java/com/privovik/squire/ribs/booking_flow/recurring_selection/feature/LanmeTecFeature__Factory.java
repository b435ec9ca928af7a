package com.privovik.squire.ribs.booking_flow.recurring_selection.feature;

import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder;

import app.errors3.ErrorView;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for LanmeTecFeature. It builds a new instance per request, in the
 * scope it is requested from.
 */
public final class LanmeTecFeature__Factory implements Factory<LanmeTecFeature> {
  @Override
  public LanmeTecFeature createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    AppointmentRepository appointmentRepository = scope2.getInstance(com.privovik.squire.data.repositories.AppointmentRepository.class);
    ErrorView errorView = scope2.getInstance(ErrorView.class);
    // Looked up by type with no qualifier, so whatever unnamed LanmeTecBuilder.Params
    // binding the scope holds is the one passed in.
    LanmeTecBuilder.Params params = scope2.getInstance(com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder.Params.class);
    return new LanmeTecFeature(appointmentRepository, errorView, params);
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
