/*
 * Builds BookingProcessing.Deps for Toothpick by fetching each of its five dependencies from the
 * injection scope that requests it.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.network.error.ErrorDelegate
import toothpick.Factory
import toothpick.Scope

// Named after Toothpick's generated-factory convention so it is found by class name.
class `BookingProcessing$Deps__Factory` : Factory<BookingProcessing.Deps> {
    /**
     * Returning the given scope unchanged means dependencies resolve wherever Deps is requested,
     * not in a fixed annotated scope.
     */
    override fun getTargetScope(scope: Scope) = scope

    /**
     * Each getInstance call needs a binding reachable from the scope, or the lookup fails.
     */
    override fun createInstance(scope: Scope): BookingProcessing.Deps = with(getTargetScope(scope)) {
        BookingProcessing.Deps(
            router = getInstance(AppRouter::class.java),
            inputs = getInstance(BookingProcessing.InputFlow::class.java),
            parentListener = getInstance(BookingProcessing.ParentListener::class.java),
            errorDelegate = getInstance(ErrorDelegate::class.java),
            alertShowerInputs = getInstance(AlertShower.EventStream::class.java)
        )
    }

    /**
     * With every flag false, Deps is neither scoped nor singleton, so each request builds a fresh
     * instance.
     */
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonAnnotation() = false
    override fun hasProvidesReleasableAnnotation() = false
    override fun hasReleasableAnnotation() = false
    override fun hasSingletonAnnotation() = false
}
