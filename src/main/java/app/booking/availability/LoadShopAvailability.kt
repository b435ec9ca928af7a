/*
 * Loads a shop's availability for a date range one calendar month at a time. It emits one
 * AvailabilityResult event per month, and each event carries the same selectFirstAvailableTime
 * flag. The last request runs to the end of rangeTo's month, which can be later than rangeTo
 * itself.
 */
package app.booking.availability

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Event
import dates.yearMonth
import kotlinx.coroutines.flow.flow
import java.time.LocalDate

internal data class LoadShopAvailability(
	val shop: Shop,
	val rangeFrom: LocalDate,
	val rangeTo: LocalDate,
	val services: List<Service>,
	val selectFirstAvailableTime: Boolean,
) : EffectSource<Deps, Event> {

	private val definition = EffektBuilder().createEffekt<Deps, Event> { deps: Deps ->
		// Loads availability one calendar month at a time, starting at rangeFrom, up to the month of rangeTo.
		flow {
			var from = rangeFrom
			// The first window may be a partial month, from rangeFrom to the end of its month.
			var to = from.yearMonth.atEndOfMonth()
			// If rangeTo's month is before rangeFrom's month, the loop never runs and nothing is
			// emitted. Starting on the 15th of month M and ending in M+2 gives three requests: the
			// 15th to the end of M, all of M+1, and all of M+2.
			while (to.yearMonth <= rangeTo.yearMonth) {
				val result = deps.availabilityTimesRepository.getShopAvailability(shop, services, from, to)
				emit(Event.AvailabilityResult(result, selectFirstAvailableTime))
				// Every window after the first starts on day 1 of the next month.
				from = from.yearMonth.plusMonths(1).atDay(1)
				// atEndOfMonth is computed for each new month, so months with 28 to 31 days all
				// get their real last day.
				to = to.yearMonth.plusMonths(1).atEndOfMonth()
			}
		}
	}

	override val effect get() = definition.effect
}
