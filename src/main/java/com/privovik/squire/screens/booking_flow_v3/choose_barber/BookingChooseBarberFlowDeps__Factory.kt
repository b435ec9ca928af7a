/*
 * Builds BookingChooseBarberFlow.Deps for Toothpick by resolving each constructor argument from
 * the scope it is given. Every annotation query returns false, so the factory declares no scope,
 * singleton or releasable binding. As a result, each request gets a fresh Deps.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber

import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import toothpick.Factory
import toothpick.Scope
import app.navigation2.AppRouter

/** Factory for [BookingChooseBarberFlow.Deps].  */
class `BookingChooseBarberFlow$Deps__Factory` : Factory<BookingChooseBarberFlow.Deps> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    /**
     * No scope annotation, so resolution happens in whichever scope asked for the instance.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): BookingChooseBarberFlow.Deps {
        val targetScope = getTargetScope(scope)
        // Each argument must already be bound in that scope or one of its parents. This includes
        // the Listener, which the parent flow has to supply.
        return BookingChooseBarberFlow.Deps(
            args = targetScope.getInstance(BookingChooseBarberFlowArgs::class.java),
            router = targetScope.getInstance(AppRouter::class.java),
            parentListener = targetScope.getInstance(BookingChooseBarberFlow.Listener::class.java),
            selectionInputs = targetScope.getInstance(BookingChooseBarberSelection.Inputs::class.java),
        )
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }
}
