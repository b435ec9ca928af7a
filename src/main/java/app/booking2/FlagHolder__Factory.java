/*
 * Toothpick reads these flags to choose the scope and the caching. The singleton flag is set, so
 * the one FlagHolder made in the target scope is reused.
 */
package app.booking2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for FlagHolder; a singleton of the root scope, so every screen shares one.
 */
public final class FlagHolder__Factory implements Factory<FlagHolder> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Whatever scope asks, the instance goes to the root scope, so child scopes share it.
    return scope.getRootScope();
  }

  @Override
  public FlagHolder createInstance(Scope scope) {
    return new FlagHolder();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }
}
