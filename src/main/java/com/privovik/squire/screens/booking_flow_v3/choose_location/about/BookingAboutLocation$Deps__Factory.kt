/*
 * Builds BookingAboutLocation.Deps for Toothpick by hand, without reflection. createInstance
 * resolves the args, AppRouter and parent Listener from the scope it receives and passes them to
 * the Deps constructor. Every annotation query returns false, and getTargetScope returns the scope
 * unchanged. As a result, each request creates a new Deps in the caller's scope instead of reusing
 * a cached one.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import app.navigation2.AppRouter
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.Listener
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import toothpick.Factory
import toothpick.Scope

class `BookingAboutLocation$Deps__Factory` : Factory<Deps> {

  override fun hasScopeAnnotation() = false

  override fun hasReleasableAnnotation() = false

  override fun hasProvidesSingletonAnnotation() = false

  override fun hasProvidesReleasableAnnotation() = false

  override fun hasSingletonAnnotation() = false

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): Deps {
    val targetScope = getTargetScope(scope)

    return Deps(
        args = targetScope.getInstance(BookingAboutLocationArgs::class.java),
        router = targetScope.getInstance(AppRouter::class.java),
        parentListener = targetScope.getInstance(Listener::class.java)
    )
  }
}
