/*
 * Accepts view events, including wrapped signup photo actions, and discards every one.
 */
package view.events

import app.signup.photo.SignupSetPhotoContract.SignupSetPhotoAction

object ViewEventSink : io.reactivex.functions.Consumer<ViewEventSink.Event> {

  override fun accept(event: Event) {
    // Events are dropped.
  }

  sealed class Event {
    data class ViewEvent(val event: SignupSetPhotoAction) : Event()
  }
}
