/*
 * A one-shot effect that asks the availability repository for a barber's times around one
 * date-time, for the given shop and services. It wraps the answer in a DateTimeAlternativesResult
 * carrying the requested dateTime. It times the lookup with a monotonic clock and pads it so that
 * the result is not produced before 1400 ms have passed.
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
import java.time.LocalDateTime
import kotlinx.coroutines.delay

data class LoadBarberAlternativesForDateTime(val barber: Barber,
                                             val shop: Shop,
                                             val services: List<Service>,
                                             val dateTime: LocalDateTime): EffectSource<Deps, ChooseTimeEffectOutput> {

    val effectHolder = EffektBuilder().single<Deps, ChooseTimeEffectOutput> { deps ->
        val minimumTime = 1400
        val start: Long = SystemClock.elapsedRealtime()

        // Unlike the date-only lookup, this call also passes the shop.
        val result = deps.availabilityTimesRepository.getBarberTimesForDateTime(
                barber = barber,
                shop = shop,
                time = dateTime,
                services = services
        )

        // Keep the result back until at least minimumTime ms have passed since the start
        val timeSoFar: Long = SystemClock.elapsedRealtime() - start
        // For example, a 900 ms lookup gives toSleep 500, while a lookup slower than 1400 ms gives
        // a negative value, which delay treats as no wait.
        val toSleep: Long = minimumTime - timeSoFar
        delay(toSleep)

        // The echoed dateTime ties the result to the request that produced it.
        ChooseTimeEffectOutput.DateTimeAlternativesResult(
                dateTime = dateTime,
                result = result
        )
    }

    override val effect get() = effectHolder.effect
}
