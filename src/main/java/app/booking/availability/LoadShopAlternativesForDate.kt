/*
 * Defines an effect that loads a shop's times for one date and reports them as a
 * DateAlternativesResult event. It always takes at least about 1400 ms from start to emission,
 * however fast the repository answers.
 */
package app.booking.availability

import android.os.SystemClock
import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import kotlinx.coroutines.delay
import java.time.LocalDate

data class LoadShopAlternativesForDate(
    val shop: Shop,
    val services: List<Service>,
    val date: LocalDate
) : EffectSource<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Event> {

    val effectHolder: EffectHolder<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Event> =
        EffektBuilder().single<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Event> { deps ->
            val minimumRequestDuration = 1400L
            // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the
            // measured wait.
            val now = SystemClock.elapsedRealtime()

            val result = deps.availabilityTimesRepository.getShopTimesForDate(shop = shop, date = date, services = services)

            // wait out the rest of the minimum duration before emitting
            delay(minimumRequestDuration - (SystemClock.elapsedRealtime() - now))
            BookingChooseTimeSelection.Event.DateAlternativesResult(date = date, result = result)
        }

    override val effect get() = effectHolder.effect
}
