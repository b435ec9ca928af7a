/*
 * Asks the repository for the shop's next available time after a given date for the chosen
 * services. It returns one event that pairs that date with the answer.
 */
package app.booking.availability

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Event
import java.time.LocalDate

internal data class LoadShopNextAvailableTimeAfterDate(
	val shop: Shop,
	val services: List<Service>,
	val date: LocalDate,
) : EffectSource<Deps, Event> {

	private val definition = EffektBuilder().single<Deps, Event> { deps: Deps ->
		val result = deps.availabilityTimesRepository.getShopNextAvailableTime(shop, date, services)
		// The queried date goes back with the result, so each answer stays linked to the date it
		// was asked for.
		Event.NextAvailableTimeAfterDateResult(date, result)
	}

	override val effect get() = definition.effect
}
