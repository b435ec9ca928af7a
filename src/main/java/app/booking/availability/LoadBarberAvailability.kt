/*
 * A flow-based effect that loads a barber's availability for a date range one calendar month at a
 * time, emitting one AvailabilityResult for each month the range touches. A range whose start is
 * after its end yields a single Failure result and ends the flow. Each repository call finishes
 * before its result is emitted, so results arrive in month order.
 */
package app.booking.availability

import app.errors.Result2
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import dates.yearMonth
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Event as ChooseTimeEffectOutput
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import java.time.LocalDate
import kotlinx.coroutines.flow.flow

data class LoadBarberAvailability(val barber: Barber,
                                  val shop: Shop,
                                  val rangeFrom: LocalDate,
                                  val rangeTo: LocalDate,
                                  val services: List<Service>,
                                  val selectFirstAvailableTime: Boolean): EffectSource<Deps, ChooseTimeEffectOutput> {

    val effectHolder = EffektBuilder().createEffekt<Deps, ChooseTimeEffectOutput> { deps ->
        flow {

            // Equal dates pass this check and produce a single month.
            if (rangeFrom > rangeTo) {
                // selectFirstAvailableTime is forced to false here, whatever the caller asked for.
                emit(ChooseTimeEffectOutput.AvailabilityResult(
                        result = Result2.Failure(IllegalArgumentException("Invalid dates range $rangeFrom -> $rangeTo")),
                        selectFirstAvailableTime = false
                ))
                return@flow
            }

            // Load the range one calendar month at a time
            var currentFrom = rangeFrom
            // The first chunk starts at rangeFrom, which may fall mid-month, and runs to the end
            // of that month.
            var currentTo = rangeFrom.yearMonth.atEndOfMonth()

            // The loop compares year-months, so the last chunk runs to the end of rangeTo's month,
            // past rangeTo itself. For example, the 20th of one month to the 5th of the next gives
            // two calls: the 20th to the first month's end, then the 1st to the second month's
            // end.
            while (currentTo.yearMonth <= rangeTo.yearMonth) {
                val result = deps.availabilityTimesRepository.getBarberAvailability(
                        barber = barber,
                        shop = shop,
                        services = services,
                        from = currentFrom,
                        to = currentTo
                )

                // Each month's result, success or failure, is emitted as it is, and loading goes
                // on with the next month.
                emit(ChooseTimeEffectOutput.AvailabilityResult(
                        result = result,
                        selectFirstAvailableTime = selectFirstAvailableTime
                ))

                // After the first chunk, every chunk starts on the 1st of its month.
                currentFrom = currentFrom.yearMonth.plusMonths(1).atDay(1)
                currentTo = currentTo.yearMonth.plusMonths(1).atEndOfMonth()
            }
        }
    }

    override val effect get() = effectHolder.effect
}
