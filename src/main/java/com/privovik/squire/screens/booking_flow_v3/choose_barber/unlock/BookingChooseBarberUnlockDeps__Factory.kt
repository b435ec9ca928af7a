/*
 * Builds BookingChooseBarberUnlock.Deps for Toothpick by fetching each of its six constructor
 * arguments from the given scope. Every annotation query answers false, so this binding has no
 * scope, singleton or releasable marking, and each request builds a new Deps.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the binary name of Deps plus "__Factory".
class `BookingChooseBarberUnlock$Deps__Factory` : Factory<BookingChooseBarberUnlock.Deps> {
  /**
   * Returns the caller's scope unchanged, so lookups start wherever the injection was requested.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope;
  }

  override fun createInstance(scope: Scope): BookingChooseBarberUnlock.Deps {
    val targetScope = getTargetScope(scope)
    // The arguments must follow the Deps constructor order. ParentListener and the args are not
    // built here, so they must already be bound in the scope or a parent of it.
    return BookingChooseBarberUnlock.Deps(
        targetScope.getInstance(app.navigation2.AppRouter::class.java),
        targetScope.getInstance(com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseBarberUnlockArgs::class.java),
        targetScope.getInstance(com.privovik.squire.data.repositories.BarberRepository::class.java),
        targetScope.getInstance(com.privovik.squire.data.network.error.ErrorDelegate::class.java),
        targetScope.getInstance(com.privovik.alerts.AlertShower.EventStream::class.java),
        targetScope.getInstance(com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.ParentListener::class.java)
    )
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
}
