/*
 * Wraps one delayed parent notification as a map effect. The effect waits in its coroutine and
 * then calls the parent listener once.
 */
package app.bookingmap

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Tells the parent about a location event after [delayMs], e.g. once the map has slid down.
 */
data class Delayed(val event: BookingMap.LocationEvent, val delayMs: Long = 0L) :
    EffectSource<BookingMap.Deps, BookingMap.BookingMapAction> {
    /**
     * The holder is built for each instance, but it is outside the primary constructor, so
     * equality and hashing use only the event and delayMs.
     */
    private val holder: EffectHolder<BookingMap.Deps, BookingMap.BookingMapAction> =
        EffektBuilder().idle { deps ->
            delay(delayMs)
            deps.parentListener.onLocationEvent(event)
        }

    override val effect: suspend CoroutineScope.(BookingMap.Deps) -> Flow<BookingMap.BookingMapAction>?
        get() = holder.effect
}
