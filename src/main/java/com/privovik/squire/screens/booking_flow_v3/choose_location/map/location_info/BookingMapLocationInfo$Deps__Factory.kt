/*
 * Builds BookingMapLocationInfo.Deps for Toothpick by looking up each of its six constructor
 * arguments by class in the given scope. getTargetScope returns that scope unchanged, so lookups
 * run wherever injection was requested. Every annotation query answers false, so Toothpick treats
 * Deps as neither scoped, singleton nor releasable.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import activitytracking.ActivityTracker
import app.callbacks.PermissionGateway
import app.location2.LocationProvider
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves the factory of Deps by this exact class name.
class `BookingMapLocationInfo$Deps__Factory` :
    Factory<BookingMapLocationInfo.Deps> {

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): BookingMapLocationInfo.Deps {
        val depsScope = getTargetScope(scope)
        // The argument order must match the Deps constructor: router, inputs, outputs, location
        // provider, permission gateway, activity tracker.
        return BookingMapLocationInfo.Deps(
            depsScope.getInstance(AppRouter::class.java),
            depsScope.getInstance(BookingMapLocationInfo.InputChannel::class.java),
            depsScope.getInstance(BookingMapLocationInfo.OutputChannel::class.java),
            depsScope.getInstance(LocationProvider::class.java),
            depsScope.getInstance(PermissionGateway::class.java),
            depsScope.getInstance(ActivityTracker::class.java)
        )
    }

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false
}
