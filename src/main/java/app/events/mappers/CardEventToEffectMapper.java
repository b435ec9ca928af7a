package app.events.mappers;

import app.signup.photo.SignupSetPhotoContract;

import view.events.ViewEventSink;

import vy.Function1;

import wy.Intrinsics;

/**
 * Forwards every SignupSetPhotoAction unchanged, wrapped in a ViewEventSink.ViewEvent.Event; no
 * action is dropped or altered.
 */
public final class CardEventToEffectMapper implements Function1 {
  public static final CardEventToEffectMapper INSTANCE = new CardEventToEffectMapper();

  @Override
  public final Object invoke(Object event) {
    SignupSetPhotoContract.SignupSetPhotoAction it = (SignupSetPhotoContract.SignupSetPhotoAction)event;
    Intrinsics.f(it, "event");
    return new ViewEventSink.ViewEvent.Event(it);
  }
}
