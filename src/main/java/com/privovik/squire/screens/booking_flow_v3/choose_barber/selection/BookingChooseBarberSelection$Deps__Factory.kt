/*
 * Toothpick factory that builds BookingChooseBarberSelection.Deps by asking the given scope for
 * each constructor argument in turn. It reports no scope, singleton or releasable annotation, so
 * nothing here caches the result: each createInstance call builds a fresh Deps from whatever the
 * scope currently binds.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.selection

import bookingstate.ScreenStateFlow
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import toothpick.Factory
import toothpick.Scope

@Suppress("ClassName")
class `BookingChooseBarberSelection$Deps__Factory` : Factory<BookingChooseBarberSelection.Deps> {
    /**
     * With no scope annotation there is no other scope to target, so the caller's scope is used as
     * is.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    /**
     * All ten arguments come from the same target scope, so that scope (or its parents) must bind
     * every type below before this is called.
     */
    override fun createInstance(scope: Scope): BookingChooseBarberSelection.Deps {
        val targetScope = getTargetScope(scope)
        // AppRouter is requested twice: once without a name for router, and once named by
        // BookingOverlay's class name for overlayRouter, which matches the @BookingOverlay
        // qualifier on that Deps parameter.
        return BookingChooseBarberSelection.Deps(
            args = targetScope.getInstance(BookingChooseBarberSelectionArgs::class.java),
            router = targetScope.getInstance(AppRouter::class.java),
            overlayRouter = targetScope.getInstance(AppRouter::class.java, BookingOverlay::class.java.name),
            barbersRepository = targetScope.getInstance(BarbersRepository::class.java),
            errorDelegate = targetScope.getInstance(ErrorDelegate::class.java),
            alertShowerInputs = targetScope.getInstance(AlertShower.EventStream::class.java),
            parentListener = targetScope.getInstance(BookingChooseBarberSelection.Listener::class.java),
            inputs = targetScope.getInstance(BookingChooseBarberSelection.Inputs::class.java),
            toolbarInputs = targetScope.getInstance(BookingFlow.ActionFlow::class.java),
            currentScreenInput = targetScope.getInstance(ScreenStateFlow::class.java)
        )
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
