package app.events.mappers;

import app.signup.photo.SignupSetPhotoContract;

import view.events.ViewEventSink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every SignupSetPhotoAction unchanged, wrapped in a ViewEventSink.Event.ViewEvent; no
 * action is dropped or altered.
 */
public final class CardEventToEffectMapper implements Function1 {
  public static final CardEventToEffectMapper INSTANCE = new CardEventToEffectMapper();

  @Override
  public final Object invoke(Object event) {
    SignupSetPhotoContract.SignupSetPhotoAction it = (SignupSetPhotoContract.SignupSetPhotoAction)event;
    Intrinsics.checkNotNullParameter(it, "event");
    return new ViewEventSink.Event.ViewEvent(it);
  }
}
