/*
 * Fetches the shop's bookable times around one requested date and time, then returns them with
 * that date and time as a single event. The event is held back until at least 1400 ms have passed
 * since the request started.
 */
package app.booking.availability

import android.os.SystemClock
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Event
import java.time.LocalDateTime
import kotlinx.coroutines.delay

internal data class LoadShopAlternativesForDateTime(val shop: Shop, val services: List<Service>, val dateTime: LocalDateTime) : EffectSource<Deps, Event> {

    private val definition = EffektBuilder().single<Deps, Event> { deps: Deps ->
        val timeStart = SystemClock.elapsedRealtime()
        // The elapsed time is measured around this call only, so the pause below covers whatever
        // part of the 1400 ms the repository did not use.
        val result = deps.availabilityTimesRepository.getShopTimesForDateTime(shop, dateTime, services)

        // The result is delivered no sooner than 1400 ms after the request started.
        val runDuration = SystemClock.elapsedRealtime() - timeStart
        // If the fetch takes 300 ms, this waits 1100 ms. If it takes 2000 ms, the argument is
        // -600, and delay returns at once for any value that is not positive.
        delay(1400 - runDuration)
        // Carries the requested dateTime next to the result, so the event records which request it
        // answers.
        Event.DateTimeAlternativesResult(dateTime, result)
    }

    override val effect get() = definition.effect
}
