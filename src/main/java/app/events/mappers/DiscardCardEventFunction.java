/*
 * Drops every sign-up photo action by returning null; the cast and null check only reject an
 * argument that is null or is not such an action.
 */
package app.events.mappers;

import app.signup.photo.SignupSetPhotoContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardCardEventFunction implements Function1 {
  public static final DiscardCardEventFunction INSTANCE = new DiscardCardEventFunction();

  @Override
  public final Object invoke(Object event) {
    Intrinsics.checkNotNullParameter((SignupSetPhotoContract.SignupSetPhotoAction)event, "event");
    return null;
  }
}
