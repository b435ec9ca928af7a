/*
 * Builds AvailabilityTimesRepository for the Toothpick injector. createInstance pulls an
 * AvailabilityApi and a BarbersRepository from the scope and passes them to the constructor. The
 * other methods report that the type carries no scope, singleton or releasable annotation.
 */
package com.privovik.squire.data.features.times;

import com.privovik.squire.data.features.barbers.BarbersRepository;

import app.network.availability.AvailabilityApi;

import toothpick.Factory;
import toothpick.Scope;

public final class AvailabilityTimesRepository__Factory implements Factory<AvailabilityTimesRepository> {
  @Override
  public AvailabilityTimesRepository createInstance(Scope scope) {
    // Dependencies are looked up in the scope the caller passed in, because getTargetScope returns
    // it unchanged.
    Scope targetScope = getTargetScope(scope);
    AvailabilityApi availabilityApi = targetScope.getInstance(AvailabilityApi.class);
    BarbersRepository barbersRepository = targetScope.getInstance(BarbersRepository.class);
    return new AvailabilityTimesRepository(availabilityApi, barbersRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
