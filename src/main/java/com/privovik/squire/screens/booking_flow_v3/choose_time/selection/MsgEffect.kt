/*
 * Adapts the time selection screen's Event-based effects so that the Msg-based view model can run
 * them, and gives the slot fields the names the view model reads. MsgEffect runs a wrapped Event
 * source with the same Deps and turns each emitted Event into a Msg through toMsg. Events that map
 * to no Msg are dropped. notifyParent wraps NotifyParent this way, so a parent notification can
 * sit in a Msg update's effect set. The extension properties only read fields that already exist;
 * the copy rebuilds an unavailable slot, and newInstance builds the info fragment with its args
 * set.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import app.booking.availability.NotifyParent
import app.mvu.EffectSource
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfoFragment
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseMelsaVexInfoArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Event
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Output
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.SelectedSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import java.time.LocalDate

/**
 * Runs an effect of the older Event shape for the view model: each Event it emits comes back as the
 * Msg of the same meaning. Equal sources give equal effects.
 */
data class MsgEffect(val source: EffectSource<Deps, Event>) : EffectSource<Deps, Msg> {

    /**
     * The getter returns a fresh lambda on every read. If the wrapped source yields a null flow,
     * the ?. makes the whole result null, so no flow runs at all rather than an empty one.
     * mapNotNull drops Events whose toMsg is null, so an emitted Start, Stop or Reset never
     * reaches the update.
     */
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = { deps -> source.effect(this, deps)?.mapNotNull { it.toMsg() } }
}

/** The Msg an Event stands for; Start, Stop and Reset have none. */
fun Event.toMsg(): Msg? = when (this) {
    is Event.HandleInput -> Msg.Input(input)
    is Event.Start -> null
    is Event.Refresh -> Msg.Refresh
    is Event.Stop -> null
    is Event.Reset -> null
    is Event.AvailabilityResult -> Msg.DaysLoaded(result, selectFirstAvailableTime)
    is Event.OnDateClicked -> Msg.DayClicked(date)
    is Event.OnVisibleMonthUpdated -> Msg.MonthChanged(month)
    is Event.OnTimeClicked -> Msg.ShowDay(date, time)
    is Event.OnTimeDeselected -> Msg.TimeClicked(dateTime)
    is Event.OnDateDeselected -> Msg.DayClicked(date)
    is Event.SelectNextAvailableTimeAfterDate -> Msg.Jump(date)
    is Event.NextAvailableTimeAfterDateResult -> Msg.AvailableDatesLoaded(date, result)
    is Event.AddToWaitingListForDate -> Msg.WaitingListAdd(date)
    is Event.DateTimeAlternativesResult -> Msg.BarberAvailabilityLoaded(dateTime, result)
    is Event.DateAlternativesResult -> Msg.DayAvailabilityLoaded(date, result)
    is Event.OnAlternativeDateClicked -> Msg.AlternativeSelected(date)
    is Event.OnAlternativeBarberClicked -> Msg.BarberSelected(barber)
    is Event.OnAlternativeBarberInfoClicked -> Msg.InstagramClicked(barber)
    is Event.OnUnavailableSlotDeselected -> Msg.UnavailableTimeClicked(dateTime)
}

/** An update of the time selection screen. */
typealias SelectionUpd<State> = app.mvu.Update<State, Msg, Deps>

// The slots' fields under the names the view model reads.

val SelectedSlot.AvailableSlot.time get() = dateTime

val SelectedSlot.AvailableSlot.barberInfo get() = barberSelectionInfo

val SelectedSlot.AvailableSlot.flag get() = hasSelection

val SelectedSlot.WaitingListSlot.barberInfo get() = barberSelectionInfo

/**
 * time reads primaryDateTime, the value that copy below keeps; selectedTime reads dateTime, which
 * is a separate field.
 */
val SelectedSlot.UnavailableTimeSlot.time get() = primaryDateTime

val SelectedSlot.UnavailableTimeSlot.barbers get() = alternativeBarbers

val SelectedSlot.UnavailableTimeSlot.dates get() = alternativeDates

val SelectedSlot.UnavailableTimeSlot.selectedAlternative get() = selection

val SelectedSlot.UnavailableTimeSlot.selectedBarberInfo get() = lazyBarberInfo.value

val SelectedSlot.UnavailableTimeSlot.selectedTime get() = dateTime

/**
 * For an unavailable slot, hasAlt reads the same hasSelection field that flag reads for an
 * available slot.
 */
val SelectedSlot.UnavailableTimeSlot.hasAlt get() = hasSelection

/**
 * The primary barber info and primaryDateTime always carry over from this slot; only the
 * alternatives and the selection can change. Defaults apply only to omitted arguments, so passing
 * null explicitly clears the list or the selection.
 */
fun SelectedSlot.UnavailableTimeSlot.copy(
    barbers: List<Barber>? = alternativeBarbers,
    dates: List<LocalDate>? = alternativeDates,
    selectedAlternative: SelectedSlot.UnavailableTimeSlot.Selection? = selection,
): SelectedSlot.UnavailableTimeSlot =
    SelectedSlot.UnavailableTimeSlot(primaryBarberSelectionInfo, primaryDateTime, barbers, dates, selectedAlternative)

/** Tells the parent the selection's output, as an effect of the view model. */
fun notifyParent(output: Output): MsgEffect = MsgEffect(NotifyParent(output))

/**
 * also sets args on the new fragment before it is returned, so callers never see it without them.
 */
fun BookingChooseMelsaVexInfoFragment.Companion.newInstance(args: BookingChooseMelsaVexInfoArgs): BookingChooseMelsaVexInfoFragment =
    BookingChooseMelsaVexInfoFragment().also { it.args = args }
