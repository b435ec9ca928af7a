/*
 * Builds BookingChooseLocationFlow.Deps for Toothpick by fetching each of the five constructor
 * arguments from the given scope. The target scope is the scope passed in, and every annotation
 * query returns false, so Deps is treated as unscoped and not singleton.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.flow

import bookingstate.ScreenStateFlow
import app.booking.chooselocation2.ChooseLocationEventFlow
import app.navigation2.AppRouter

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow

import toothpick.Factory
import toothpick.Scope

class `BookingChooseLocationFlow$Deps__Factory` : Factory<BookingChooseLocationFlow.Deps> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): BookingChooseLocationFlow.Deps {
        val targetScope = getTargetScope(scope)
        // Arguments must stay in the same order as the Deps constructor parameters.
        return BookingChooseLocationFlow.Deps(
            targetScope.getInstance(AppRouter::class.java),
            targetScope.getInstance(BookingChooseLocationFlow.ParentListener::class.java),
            targetScope.getInstance(ChooseLocationEventFlow::class.java),
            targetScope.getInstance(BookingFlow.ActionFlow::class.java),
            targetScope.getInstance(ScreenStateFlow::class.java)
        )
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
