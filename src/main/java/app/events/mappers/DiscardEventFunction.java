/*
 * Maps any sign-up photo state to null, discarding it; a null or differently typed argument fails
 * the cast or the following check.
 */
package app.events.mappers;

import app.signup.photo.SignupSetPhotoState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardEventFunction implements Function1 {
  public static final DiscardEventFunction INSTANCE = new DiscardEventFunction();

  @Override
  public final Object invoke(Object event) {
    Intrinsics.checkNotNullParameter((SignupSetPhotoState)event, "event");
    return null;
  }
}
