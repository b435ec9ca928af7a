package app.booking.availability

import app.binding3.ChooseTimeContentBinding
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.CalendarInfo.Mode
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.SelectedSlot
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.DayInfoStorage
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth

// The names BookingChooseTimeFragment gives the screen's messages, state fields and helpers.

/** The fragment's actions: the view model's messages under the names of the taps they follow. */
object Action {
    val Retry: Msg get() = Msg.Refresh

    /** The calendar came into view: the toolbar and current screen are told again. */
    val CalendarShown: Msg get() = Msg.Init

    /** The arrow below the week opens the whole month. */
    val ClearSelection: Msg get() = Msg.SwitchToMonth

    fun MonthChanged(yearMonth: YearMonth): Msg = Msg.MonthChanged(yearMonth)

    fun DateSelected(date: LocalDate): Msg = Msg.PickDate(date)

    fun TimeSelected(date: LocalDate, time: LocalTime): Msg = Msg.ShowDay(date, time)

    /** The next available time after the day. */
    fun AlternativeDateSelected(date: LocalDate): Msg = Msg.Jump(date)

    /** The waiting list for the day. */
    fun UnavailableDay(date: LocalDate): Msg = Msg.WaitingListAdd(date)

    fun AlternativeTimeSelected(dateTime: LocalDateTime): Msg = Msg.UnavailableTimeClicked(dateTime)

    fun AlternativeDaySelected(date: LocalDate): Msg = Msg.DayClicked(date)

    fun DaySelected(date: LocalDate): Msg = Msg.AlternativeSelected(date)

    /** Selecting a barber twice deselects it. */
    fun BarberSelected(barber: Barber): Msg = Msg.BarberSelected(barber)

    /** An alternative barber's info button: opens the barber's info sheet; the selection stays. */
    fun BarberDeselected(barber: Barber): Msg = Msg.InstagramClicked(barber)
}

/** After the times are shown: scrolls their list to the top when the placeholder was shown. */
typealias TimesSubmitCallback = ScrollToTopAction

typealias BookingChooseTimeSelectionModule = ChooseTimeArgsModule

val Shop.timeZone get() = zoneId

/** The loaded days, in no particular order. */
operator fun DayInfoStorage.iterator(): Iterator<DayInfo> = dayInfo.orEmpty().iterator()

val DayInfo.date: LocalDate get() = day

/** The day's share of free time. */
val DayInfo.occupancy: Double get() = availability

val State.selectedBarber get() = barberInfo

val Mode.Month.yearMonth get() = visibleMonth

val Mode.Week.weekStart get() = firstVisibleDay

/** An unavailable day shows the calendar as it was before the day was chosen. */
val SelectedSlot.UnavailableDaySlot.calendarInfo get() = previousCalendarInfo

val SelectedSlot.UnavailableDaySlot.reason get() = type

val SelectedSlot.UnavailableDaySlot.date get() = primaryDate

val SelectedSlot.UnavailableDaySlot.selectedBarber get() = primaryBarberSelectionInfo

/** The date and time the alternatives are shown for: the chosen alternative date's, if any. */
val SelectedSlot.UnavailableTimeSlot.alternativesDateTime get() = dateTime

val SelectedSlot.UnavailableTimeSlot.selectedBarberInfo get() = lazyBarberInfo

/**
 * Fades the shown list out and the other in, as the first commit's ContentAnimationRunner does: the times, or the
 * alternatives when showAlternatives. The times list goes back to its top when the placeholder was shown.
 */
suspend fun CoroutineScope.animateContentSwitch(
    showAlternatives: Boolean,
    binding: ChooseTimeContentBinding,
    placeholderShown: Boolean,
    fragment: BookingChooseTimeFragment
) = ContentAnimationRunner(showAlternatives, binding, placeholderShown, fragment).run(this)
