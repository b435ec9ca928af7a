/*
 * A one-shot effect that asks the availability repository for a barber's times on one date, using
 * the given services, and turns the answer into a DateAlternativesResult for that date. It
 * measures how long the lookup took and holds the result back so that it never arrives sooner than
 * 1400 ms after it began.
 */
package app.booking.availability

import android.os.SystemClock
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Event as ChooseTimeEffectOutput
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import java.time.LocalDate
import kotlinx.coroutines.delay

data class LoadBarberAlternativesForDate(val barber: Barber,
                                         val shop: Shop,
                                         val services: List<Service>,
                                         val date: LocalDate): EffectSource<Deps, ChooseTimeEffectOutput> {

    val effectHolder = EffektBuilder().single<Deps, ChooseTimeEffectOutput> { deps ->
        val minimumTime = 1400
        // elapsedRealtime is monotonic, so changes to the wall clock cannot stretch or shorten the
        // measured span.
        val start: Long = SystemClock.elapsedRealtime()

        val result = deps.availabilityTimesRepository.getBarberTimesForDate(
                barber = barber,
                date = date,
                services = services
        )

        // Keep the result back until at least minimumTime ms have passed since the start
        val timeSoFar: Long = SystemClock.elapsedRealtime() - start
        // If the lookup took 300 ms, toSleep is 1100; if it took 2000 ms, toSleep is -600 and
        // delay returns at once, since it does nothing for non-positive values.
        val toSleep: Long = minimumTime - timeSoFar
        delay(toSleep)
        // As the block's last expression, this event is what the effect produces.
        ChooseTimeEffectOutput.DateAlternativesResult(
                date = date,
                result = result
        )
    }

    override val effect get() = effectHolder.effect
}
