/*
 * Defines an effect that asks the availability repository for a barber's next available time after
 * a given date and sends the answer back as a NextAvailableTimeAfterDateResult event. The barber,
 * shop, services and date are captured by a single effect that is built once, when the object is
 * constructed. Because this is a data class, two requests with equal fields compare equal.
 */
package app.booking.availability

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import java.time.LocalDate

data class LoadBarberNextAvailableTimeAfterDate(
    val barber: Barber,
    val shop: Shop,
    val services: List<Service>,
    val date: LocalDate
) : EffectSource<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Event> {

    val effectHolder: EffectHolder<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Event> =
        EffektBuilder().single<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Event> { deps ->
            val resp = deps.availabilityTimesRepository.getBarberNextAvailableTime(
                barber = barber,
                shop = shop,
                date = date,
                services = services
            )

            // Echoing the date lets the receiver match the result to the date it asked about.
            BookingChooseTimeSelection.Event.NextAvailableTimeAfterDateResult(
                date = date, result = resp
            )
        }

    /**
     * Every read goes through the holder built above, so the effect is never rebuilt.
     */
    override val effect get() = effectHolder.effect

}
