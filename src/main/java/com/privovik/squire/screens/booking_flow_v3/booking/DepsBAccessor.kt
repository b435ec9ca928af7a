/*
 * Exposes a function value that reads the router from the booking flow's dependencies.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

internal val depsRouter = fun BookingFlow.Deps.() = router
