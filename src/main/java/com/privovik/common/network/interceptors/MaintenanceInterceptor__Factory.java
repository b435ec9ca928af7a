/*
 * Builds a MaintenanceInterceptor for Toothpick from two dependencies resolved in the scope passed
 * to createInstance: a TextSubject and an ErrorDelegate, given to the constructor in that order.
 */
package com.privovik.common.network.interceptors;

import com.privovik.squire.data.network.error.ErrorDelegate;

import app.auth.bridge.TextSubject;

import toothpick.Factory;
import toothpick.Scope;

public final class MaintenanceInterceptor__Factory implements Factory<com.privovik.common.network.interceptors.MaintenanceInterceptor> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.network.interceptors.MaintenanceInterceptor createInstance(
      Scope scope) {
    // getTargetScope returns the scope unchanged, so both lookups run where the request was made;
    // if either dependency cannot be supplied, no interceptor is built.
    Scope targetScope = getTargetScope(scope);
    TextSubject textSubject = (TextSubject) targetScope.getInstance(TextSubject.class);
    ErrorDelegate errorDelegate = (ErrorDelegate) targetScope.getInstance(ErrorDelegate.class);
    com.privovik.common.network.interceptors.MaintenanceInterceptor maintenanceInterceptor = new com.privovik.common.network.interceptors.MaintenanceInterceptor(textSubject, errorDelegate);
    return maintenanceInterceptor;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation check is false, so a new interceptor is built on each request.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
