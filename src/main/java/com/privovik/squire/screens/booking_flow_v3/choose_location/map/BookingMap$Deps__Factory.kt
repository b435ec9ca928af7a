/*
 * Builds a BookingMap.Deps for the Toothpick injector by looking up each of its eleven constructor
 * arguments in the given scope and passing them in constructor order. Every annotation query
 * answers false, so Toothpick treats the result as unscoped and not a singleton, and each request
 * builds a new Deps from what the scope resolves at that moment.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo

import app.callbacks.PermissionGateway
import app.booking.chooselocation2.ChooseLocationStateFlow
import app.location2.LocationProvider
import app.navigation2.AppRouter

import toothpick.Factory
import toothpick.Scope

class `BookingMap$Deps__Factory` : Factory<BookingMap.Deps> {
    /**
     * The caller's scope is used as is, so every lookup below resolves from that scope and its
     * parents.
     */
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun createInstance(scope: Scope): BookingMap.Deps {
        val targetScope = getTargetScope(scope)
        // The order of these lookups matches the order of the Deps constructor parameters, which
        // the return line relies on.
        val param1 = targetScope.getInstance(BookingMapArgs::class.java)
        val param2 = targetScope.getInstance(AppRouter::class.java)
        val param3 = targetScope.getInstance(BookingMap.InputFlow::class.java)
        val param4 = targetScope.getInstance(BookingMap.ParentListener::class.java)
        val param5 = targetScope.getInstance(BookingMap.GlobalParentListener::class.java)
        val param6 = targetScope.getInstance(ChooseLocationStateFlow::class.java)
        val param7 = targetScope.getInstance(LocationProvider::class.java)
        val param8 = targetScope.getInstance(PermissionGateway::class.java)
        val param9 = targetScope.getInstance(ShopsRepository::class.java)
        val param10 = targetScope.getInstance(BookingMapLocationInfo.InputChannel::class.java)
        val param11 = targetScope.getInstance(BookingMapLocationInfo.OutputChannel::class.java)

        return BookingMap.Deps(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11)
    }

    /**
     * These five false answers mark Deps as neither scoped, singleton nor releasable.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
