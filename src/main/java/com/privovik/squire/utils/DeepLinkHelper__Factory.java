/*
 * Creates a DeepLinkHelper for Toothpick. It has no dependencies, so the scope only passes through
 * getTargetScope and is never read. Every annotation flag answers false, asking for no scope,
 * singleton or releasable handling.
 */
package com.privovik.squire.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinkHelper__Factory implements Factory<DeepLinkHelper> {
  @Override
  public DeepLinkHelper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new DeepLinkHelper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
