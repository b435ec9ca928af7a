/*
 * Creates FirebaseAnalytics for Toothpick by taking FirebaseServices from the scope it is asked on
 * and passing it to the constructor. Every annotation flag returns false, so the binding is not
 * scoped, singleton or releasable, and each request builds a new instance.
 */
package com.privovik.common.analytics.implementations;

import firebase.FirebaseServices;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebaseAnalytics__Factory implements Factory<com.privovik.common.analytics.implementations.FirebaseAnalytics> {

  @Override public com.privovik.common.analytics.implementations.FirebaseAnalytics createInstance(Scope scope) {
    FirebaseServices instance = getTargetScope(scope).getInstance(FirebaseServices.class);
    return new FirebaseAnalytics(instance);
  }

  @Override public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
