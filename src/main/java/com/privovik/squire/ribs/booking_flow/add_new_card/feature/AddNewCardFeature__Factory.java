/*
 * Toothpick factory for AddNewCardFeature: reads the build params under a named qualifier plus the
 * customer and payments repositories from the requesting scope and passes them to the constructor.
 * All annotation flags are false and the target scope is the argument itself, so nothing is cached
 * and each request builds a new feature.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card.feature;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;

import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.data.repositories.PaymentsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AddNewCardFeature__Factory implements Factory<AddNewCardFeature> {
  @Override
  public AddNewCardFeature createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    // Only AddNewCardBuildParams bound under this exact name are found; an unnamed binding of the
    // same type is not used here.
    AddNewCardBuildParams addNewCardParams = scope2.getInstance(AddNewCardBuildParams.class, "com.privovik.squire.ribs.booking_flow.add_new_card.feature.RibAddNewCardParam");
    CustomerRepository customerRepository = scope2.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class);
    PaymentsRepository paymentsRepository = scope2.getInstance(com.privovik.squire.data.repositories.PaymentsRepository.class);
    return new AddNewCardFeature(addNewCardParams, customerRepository, paymentsRepository);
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
