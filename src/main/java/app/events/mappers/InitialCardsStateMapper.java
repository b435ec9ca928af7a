/*
 * Ignores the contents of the AccountDisabledStore state and returns a new default sign-up photo
 * view model on each call, so the view model never reflects the store state.
 */
package app.events.mappers;

import app.mvu.store.AccountDisabledStore;

import app.signup.photo.SignupSetPhotoContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InitialCardsStateMapper implements Function1 {
  public static final InitialCardsStateMapper INSTANCE = new InitialCardsStateMapper();

  @Override
  public final Object invoke(Object state) {
    Intrinsics.checkNotNullParameter((AccountDisabledStore.State)state, "state");
    return new SignupSetPhotoContract.ViewModel();
  }
}
