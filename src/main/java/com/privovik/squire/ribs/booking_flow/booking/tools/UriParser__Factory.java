/*
 * Builds a new UriParser on every request and ignores the scope it is given, since the class has
 * no dependencies.
 */
package com.privovik.squire.ribs.booking_flow.booking.tools;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for UriParser, which has no dependencies.
 */
public final class UriParser__Factory implements Factory<UriParser> {
  @Override
  public UriParser createInstance(Scope scope) {
    return new UriParser();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick neither caches the instance nor ties it to a scope, and
   * each injection gets a fresh one.
   */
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
