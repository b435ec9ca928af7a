package com.privovik.squire.screens.booking_flow_v3.booking

import javax.inject.Qualifier

/** The router of the booking flow's overlay (sheets shown above its steps). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BookingOverlay
