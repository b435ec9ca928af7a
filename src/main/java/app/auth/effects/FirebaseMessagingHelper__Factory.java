/*
 * Lets Toothpick create FirebaseMessagingHelper with no dependencies; all five annotation checks
 * return false, and getTargetScope returns the scope it is given.
 */
package app.auth.effects;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebaseMessagingHelper__Factory implements Factory<FirebaseMessagingHelper> {
  @Override
  public FirebaseMessagingHelper createInstance(Scope scope) {
    // Each call builds a new helper, since nothing is cached here.
    return new FirebaseMessagingHelper();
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
