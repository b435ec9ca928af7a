/*
 * Builds `BookingConfirmFlow.Deps` for Toothpick by fetching each of its five dependencies from
 * the given scope and passing them to the constructor in order. All five annotation queries return
 * false, so the binding is not marked as scoped, singleton or releasable.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the name "<injected class>__Factory".
class `BookingConfirmFlow$Deps__Factory` : Factory<BookingConfirmFlow.Deps> {

  override fun hasScopeAnnotation(): Boolean = false
  override fun hasProvidesSingletonAnnotation(): Boolean = false
  override fun hasSingletonAnnotation(): Boolean = false
  override fun hasReleasableAnnotation(): Boolean = false
  override fun hasProvidesReleasableAnnotation(): Boolean = false

  /**
   * The target scope is the scope passed in, so every dependency is looked up from the caller's
   * scope.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * The lookup order is free, but the arguments must match the `Deps` constructor order;
   * `CompletionFlow` and `OtpResultFlow` are distinct classes, so their two lookups cannot return
   * each other.
   */
  override fun createInstance(scope: Scope): BookingConfirmFlow.Deps {
    val targetScope = getTargetScope(scope)
    val router = targetScope.getInstance(AppRouter::class.java)
    val inputs = targetScope.getInstance(BookingConfirmFlow.CompletionFlow::class.java)
    val bookingConfirmationMainInputs =
      targetScope.getInstance(BookingConfirm.BookingConfirmInputs::class.java)
    val parentListener = targetScope.getInstance(BookingConfirmFlow.ParentListener::class.java)
    val otpFlowResultInput = targetScope.getInstance(BookingConfirmFlow.OtpResultFlow::class.java)

    return BookingConfirmFlow.Deps(
      router,
      inputs,
      bookingConfirmationMainInputs,
      parentListener,
      otpFlowResultInput
    )
  }
}
