/*
 * Builds BookingThankYou.Deps for the Toothpick injector by fetching each constructor argument
 * from the scope it is given. Every has…Annotation method returns false, so the factory declares
 * no scope, singleton or releasable behaviour for the Deps it creates.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import android.content.ClipboardManager
import com.privovik.alerts.AlertShower
import com.privovik.common.external.CalendarEventCreator
import com.privovik.common.external.MapsNavigator
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.BookingThankYouArgs
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

class `BookingThankYou$Deps__Factory` : Factory<BookingThankYou.Deps> {
	/**
	 * Resolves everything in the caller's own scope rather than in a parent scope.
	 */
	override fun getTargetScope(scope: Scope) = scope

	override fun hasScopeAnnotation() = false

	override fun hasProvidesSingletonAnnotation() = false

	override fun hasProvidesReleasableAnnotation() = false

	override fun createInstance(scope: Scope): BookingThankYou.Deps {
        val targetScope = getTargetScope(scope)
        // Arguments are positional and must stay in the Deps constructor's order; each type must
        // be resolvable in the scope.
        return BookingThankYou.Deps(
            targetScope.getInstance(AppRouter::class.java),
            targetScope.getInstance(BookingThankYou.Inputs::class.java),
            targetScope.getInstance(BookingThankYou.ParentListener::class.java),
            targetScope.getInstance(BookingThankYouArgs::class.java),
            targetScope.getInstance(CalendarEventCreator::class.java),
            targetScope.getInstance(MapsNavigator::class.java),
            targetScope.getInstance(AlertShower.EventStream::class.java),
            targetScope.getInstance(ClipboardManager::class.java)
        )
    }

	override fun hasSingletonAnnotation() = false

	override fun hasReleasableAnnotation() = false
}
