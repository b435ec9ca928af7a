/*
 * Runs the choose-time step of the booking flow as a message-driven state machine. It starts from
 * shop, barber and service arguments, loads days of time slots into the state and keeps one
 * selected slot: an available time, an unavailable time or day with alternatives, or a
 * waiting-list day. Each message goes through update, which returns a new state plus a set of
 * effects: data fetches, alerts, navigation and notifications to the parent flow. After every
 * message a final step compares the selected slot before and after and tells the parent what is
 * now selected. A fresh start uses initialUpdate, and a restored screen uses restoredUpdate, which
 * only re-requests data the saved state still lacks.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import logging.AppLogger as TelemetryHolder
import androidx.lifecycle.SavedStateHandle
import app.alerts.ShowAlertEffect
import app.alerts.ShowErrorEffect
import app.booking.availability.BarberAvailabilityErrorSignal
import app.booking.availability.ChooseTimeScreenSignal
import app.booking.availability.DayAvailabilityErrorSignal
import app.booking.availability.DaysLoadErrorSignal
import app.booking.availability.DaysLoadInitialErrorSignal
import app.booking.availability.InstagramNavigationSignal
import app.booking.availability.LocalDateSignal
import app.booking.availability.NextAvailableErrorSignal
import app.booking.availability.NoAlternativeForBarberSignal
import app.booking.availability.NoAvailableTimesReport
import app.booking.availability.NoNextTimeSignal
import app.booking.availability.NoSlotsDaySignal
import app.booking.availability.NoSlotsSignal
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.notifyParent as NotifyParent
import app.booking.availability.StartupEffect
import app.booking.functions.CurrentScreenEffects as CurrentScreenEffect
import app.config.FeatureFlags
import app.errors.Result2
import app.mvu.plusEffects
import app.mvu.upd
import app.navigation.NavigationEffect
import navigation.NavigateToFragment as RouteEffect
import app.status.Severity
import app.ui.util.toYearMonth
import app.viewmodel.StateViewModel
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.AssertionException
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.SelectionUpd as Upd
import com.privovik.resources.Text
import com.privovik.squire.data.features.times.DateTimeInfo
import com.privovik.squire.data.features.times.NoNextAvailableTimeException
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfoFragment
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseMelsaVexInfoArgs
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import java.time.LocalDate
import javax.inject.Inject

/**
 * Three update functions go to the base class: initialUpdate for a fresh screen, restoredUpdate
 * for state coming back through the SavedStateHandle, and update for every later message. All
 * three share the same deps.
 */
class BookingChooseTimeSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseTimeSelection.Deps,
) : StateViewModel<BookingChooseTimeSelection.State, BookingChooseTimeSelection.Msg, BookingChooseTimeSelection.Deps>(
    initialUpdate(deps),
    { state -> restoredUpdate(state, deps.args) },
    { msg, state -> update(msg, state) },
    deps,
    savedStateHandle
) {

    // After the base class handling, Init is dispatched again, so the toolbar colour and the
    // current-screen effect are emitted again for whatever slot is still selected.
    override fun cancelPending() {
        super.cancelPending()

        dispatch(BookingChooseTimeSelection.Msg.Init)
    }

    private companion object {

        /**
         * Builds the first state with the calendar in week mode on today and both the calendar
         * date and todayDate set to today. It then picks the first data request from the args.
         */
        fun initialUpdate(deps: BookingChooseTimeSelection.Deps): Upd<BookingChooseTimeSelection.State> {
            val args = deps.args
            val configProvider = deps.configProvider
            // Today is taken in the shop's time zone, not the device's, so the calendar and the
            // todayDate bound used later follow the shop's local day.
            val todayDate = LocalDate.now(args.shop.zoneId)
            val shop = args.shop
            // flags are looked up by their numeric feature id
            val state = BookingChooseTimeSelection.State(
                shop,
                args.barberInfo,
                args.services,
                BookingChooseTimeSelection.State.CalendarInfo(
                    BookingChooseTimeSelection.State.CalendarInfo.Mode.Week(todayDate),
                    todayDate
                ),
                null,
                null,
                FeatureFlags.isEnabled(7, configProvider),
                FeatureFlags.isEnabled(6, configProvider),
                FeatureFlags.isEnabled(8, configProvider) &&
                    shop.isWaitingListEnabled &&
                    shop.waitingLists.any { it.isActive } &&
                    args.barberInfo is SelectedBarberInfo.WithBarber,
                todayDate,
            )

            return Upd(
                state,
                BookingChooseTimeSelection.run {
                    // A preselected start asks for the preselected date from today, and any other
                    // start fetches the date through fetchDate. StartupEffect is added in both
                    // cases, so exactly two effects leave here.
                    buildSet {
                        if (args.preselectedState) {
                            add(preselectedDateEffect(state, todayDate))
                        } else {
                            add(fetchDate(state))
                        }

                        add(StartupEffect)
                    }
                }
            )
        }

        // re-requests the data the restored state still needs
        fun restoredUpdate(
            state: BookingChooseTimeSelection.State,
            args: BookingChooseTimeSelectionArgs,
        ): Upd<BookingChooseTimeSelection.State> {
            // When days were never loaded, the same choice as a fresh start is repeated, but with
            // the saved todayDate instead of now. When days exist, only pending alternative
            // lookups are requested again, because their results are accepted only while that same
            // slot is still selected. For example, a saved UnavailableTimeSlot refetches barber
            // availability for its time. Other slot kinds need no request.
            val effects = BookingChooseTimeSelection.run {
                buildSet {
                    if (state.days == null) {
                        if (args.preselectedState) {
                            add(preselectedDateEffect(state, state.todayDate))
                        } else {
                            add(fetchDate(state))
                        }
                    } else {
                        when (val slot = state.selectedSlot) {
                            is BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot -> {
                                add(fetchDayAvailability(state, slot.primaryDate))
                            }

                            is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot -> {
                                add(fetchBarberAvailability(state, slot.time))
                            }

                            else -> {}
                        }
                    }

                    add(StartupEffect)
                }
            }

            return Upd(state, effects)
        }

        /**
         * Works in two stages. The when below gives the per-message result defaultUpdate, and the
         * block at its end decides whether the parent must also hear about a changed selection.
         */
        private fun update(
            msg: BookingChooseTimeSelection.Msg,
            state: BookingChooseTimeSelection.State,
        ): Upd<BookingChooseTimeSelection.State> {
            val defaultUpdate = BookingChooseTimeSelection.run {
                when (msg) {
                    is BookingChooseTimeSelection.Msg.Input -> {
                        when (msg.input) {
                            is BookingChooseTimeSelection.ChooseTimeInput.Selected -> {
                                // This input only has an effect while an unavailable time is
                                // selected. It drops the chosen alternative and shows the
                                // barber-alternative error alert. With any other selection the
                                // state is returned unchanged with no effects.
                                if (state.selectedSlot is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot) {
                                    val copyState = state.copy(
                                        selectedSlot = state.selectedSlot.copy(
                                            selectedAlternative = null,
                                        )
                                    )

                                    upd(
                                        copyState,
                                        ShowAlertEffect(
                                            Text.ResText(R.string.choose_time_alternatives_error_barber_alternative),
                                            Severity.Error,
                                            NoAlternativeForBarberSignal
                                        )
                                    )
                                } else {
                                    Upd(state, emptySet())
                                }
                            }
                        }
                    }

                    is BookingChooseTimeSelection.Msg.Close -> {
                        // Close changes no state. It only forwards Output.Close to the parent.
                        val notifyEffect = NotifyParent(BookingChooseTimeSelection.Output.Close)
                        upd(state, notifyEffect)
                    }

                    is BookingChooseTimeSelection.Msg.Init -> {
                        // The toolbar title turns gray while an unavailable time is selected and
                        // is normal otherwise. It is sent together with the current-screen effect,
                        // so the parent knows the choose-time screen is showing.
                        val isUnavailableSlotSelected = state.selectedSlot is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot
                        val backgroundMode = if (isUnavailableSlotSelected) {
                            BookingFlow.Toolbar.TitleColorMode.Gray
                        } else BookingFlow.Toolbar.TitleColorMode.Normal

                        Upd(
                            state,
                            setOf(
                                toolbarEffect(backgroundMode),
                                CurrentScreenEffect(CurrentScreen.ChooseTime, ChooseTimeScreenSignal)
                            )
                        )
                    }

                    is BookingChooseTimeSelection.Msg.DaysLoaded -> {
                        val result = msg.result
                        // Only a week load (isWeek) that arrives while no days are stored yet
                        // leads to automatic selection of the first free time. Month and range
                        // loads just merge.
                        val fullUpdate = msg.isWeek

                        when (result) {
                            is Result2.Success -> {
                                // Visibility settings are applied per day to all four periods.
                                // When unavailable times are hidden, only available times are
                                // kept. When they are shown but alternatives are not, every time
                                // has its alternatives stripped. Otherwise the day is kept as
                                // loaded.
                                val newDays = result.value
                                    .map { day ->
                                        if (!state.showUnavailable) {
                                            day.copy(
                                                morning = day.morning.filter { it.isAvailable },
                                                afternoon = day.afternoon.filter { it.isAvailable },
                                                evening = day.evening.filter { it.isAvailable },
                                                night = day.night.filter { it.isAvailable },
                                            )
                                        } else if (!state.showAlternatives) {
                                            day.copy(
                                                morning = day.morning.map { stripAlternatives(it) },
                                                afternoon = day.afternoon.map { stripAlternatives(it) },
                                                evening = day.evening.map { stripAlternatives(it) },
                                                night = day.night.map { stripAlternatives(it) },
                                            )
                                        } else day
                                    }
                                    .toSet()

                                // merge with other existing dates
                                val wantedDays = state.days
                                    ?.filter { old -> !newDays.any { new -> old.date == new.date } }
                                    .orEmpty()
                                // Freshly loaded days replace stored days with the same date, and
                                // stored days with other dates are kept. Example: stored dates {1,
                                // 2, 3} and loaded dates {3, 4} give wantedDays {1, 2} and merged
                                // {1, 2, new 3, 4}.
                                val mergedDays = (wantedDays + newDays).toSet()

                                // A null days field means this is the first successful load. Only
                                // this path may pick a time automatically or close the screen.
                                if (state.days == null) {
                                    // first load
                                    val initial = if (fullUpdate) {
                                        val modifiedState = state.copy(days = DayInfoStorage(mergedDays))
                                        // The search gets a copy of the state whose calendar date
                                        // is null. The predicate accepts a day only when its
                                        // availableCount is above zero.
                                        val firstAvailableDate = findFirstAvailableDay(
                                            modifiedState.copy(calendarInfo = modifiedState.calendarInfo.copy(date = null))
                                        ) { it.availableCount > 0 }
                                        if (firstAvailableDate != null) {
                                            // The earliest time flagged available on that day is
                                            // chosen by sorting its times by time.
                                            val firstAvailableTimeId = firstAvailableDate.times()
                                                .asSequence()
                                                .filter { it.isAvailable }
                                                .sortedBy { it.time }
                                                .firstOrNull()
                                            if (firstAvailableTimeId != null) {
                                                // The day is selected first (withSelectedDay with
                                                // false) and loaded without a full update.
                                                // selectTime then works on the loaded state, and
                                                // plusEffects adds loadDay's effects to it.
                                                val loaded = loadDay(
                                                    state = withSelectedDay(modifiedState, firstAvailableDate.date, false),
                                                    date = firstAvailableDate.date,
                                                    fullUpdate = false
                                                )
                                                plusEffects(
                                                    selectTime(loaded.state, firstAvailableDate.date, firstAvailableTimeId.time),
                                                    loaded.effects
                                                )
                                            } else {
                                                // A day counted as having free times but holding no
                                                // time flagged available is reported as an
                                                // assertion. The null result then falls through to
                                                // the close path below.
                                                val message = AssertionException("Failed requirement")
                                                TelemetryHolder.error(message)

                                                null
                                            }
                                        } else {
                                            // With no day that has availability, noAvailableTimes
                                            // decides the outcome. A first load that is not a week
                                            // load always goes to noAvailableTimes with the merged
                                            // days stored.
                                            noAvailableTimes(modifiedState)
                                        }
                                    } else noAvailableTimes(state.copy(days = DayInfoStorage(mergedDays)))

                                    // This is reached when the first-load path produced null. It
                                    // reports the empty result, closes the screen through the
                                    // parent and shows the no-times alert. The returned state is
                                    // the original one, without the loaded days.
                                    initial ?: run {
                                        val log = NoAvailableTimesReport(state.shop, state.barberInfo, state.services)
                                        TelemetryHolder.report(log)

                                        upd(
                                            state,
                                            setOf(
                                                NotifyParent(BookingChooseTimeSelection.Output.Close),
                                                ShowAlertEffect(
                                                    Text.ResText(R.string.no_available_times_for_order_error),
                                                    Severity.Error,
                                                    LocalDateSignal
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    // Later loads only store the merged days and emit no effects.
                                    upd(
                                        state.copy(days = DayInfoStorage(mergedDays)),
                                        emptySet()
                                    )
                                }
                            }
                            is Result2.Failure -> {
                                // A failed first load leaves nothing to show, so the parent is
                                // told to close along with the error. A failed later load only
                                // shows the error and keeps the stored days.
                                if (state.days == null) {
                                    Upd(
                                        state,
                                        setOf(
                                            NotifyParent(BookingChooseTimeSelection.Output.Close),
                                            ShowErrorEffect(result.error, DaysLoadInitialErrorSignal)
                                        )
                                    )
                                } else {
                                    upd(
                                        state,
                                        ShowErrorEffect(result.error, DaysLoadErrorSignal)
                                    )
                                }
                            }
                        }
                    }

                    is BookingChooseTimeSelection.Msg.Refresh -> {
                        // Refresh and PickDate both go through loadDay with a full update, Refresh
                        // for todayDate and PickDate for the chosen date.
                        loadDay(state, state.todayDate, true)
                    }

                    is BookingChooseTimeSelection.Msg.PickDate -> {
                        loadDay(state, msg.date, true)
                    }

                    is BookingChooseTimeSelection.Msg.SwitchToMonth -> {
                        // Switching to month works only from week mode with a calendar date set.
                        // The month shown is the month of that date. Otherwise nothing changes.
                        if (state.calendarInfo.mode is BookingChooseTimeSelection.State.CalendarInfo.Mode.Week && state.calendarInfo.date != null) {
                            upd(
                                state.copy(
                                    calendarInfo = state.calendarInfo.copy(
                                        mode = BookingChooseTimeSelection.State.CalendarInfo.Mode.Month(state.calendarInfo.date.toYearMonth()),
                                    )
                                ),
                                emptySet()
                            )
                        } else Upd(state, emptySet())
                    }

                    is BookingChooseTimeSelection.Msg.MonthChanged -> {
                        val month = msg.month
                        if (state.calendarInfo.mode is BookingChooseTimeSelection.State.CalendarInfo.Mode.Month) {
                            // The fetch starts at the later of today and the first day of the
                            // shown month, and ends at the end of the following month. Example:
                            // for the current month with today on the 20th, it runs from the 20th
                            // to the end of next month. For a later month it runs from that
                            // month's 1st. The false flag means no automatic selection.
                            val firstDay = maxOf(state.todayDate, month.atDay(1))
                            val lastDay = firstDay.toYearMonth()
                                .plusMonths(1)
                                .atEndOfMonth()

                            upd(state, fetchDays(state, firstDay, lastDay, false))
                        } else Upd(state, emptySet())
                    }

                    is BookingChooseTimeSelection.Msg.ShowDay -> {
                        // ShowDay is handled entirely by selectTime, which sets the selection from
                        // the given date and time.
                        selectTime(state, msg.date, msg.time)
                    }

                    is BookingChooseTimeSelection.Msg.TimeClicked -> {
                        val time = msg.time

                        // A tap counts as a repeat only when it hits the time of the selected
                        // available or unavailable slot. Any other slot kind, or no selection,
                        // compares as false.
                        val isEquals = when (val selectedSlot = state.selectedSlot) {
                            is BookingChooseTimeSelection.State.SelectedSlot.AvailableSlot -> {
                                selectedSlot.time == time
                            }

                            is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot -> {
                                selectedSlot.time == time
                            }

                            else -> false
                        }

                        // A repeated tap clears the selection and resets the toolbar to normal.
                        // Any other tap leaves the state as it is.
                        if (isEquals) {
                            val unselectedState = state.copy(selectedSlot = null)
                            val bgMode = BookingFlow.Toolbar.TitleColorMode.Normal
                            upd(unselectedState, setOf(toolbarEffect(bgMode)))
                        } else upd(state, emptySet())
                    }

                    is BookingChooseTimeSelection.Msg.DayClicked -> {
                        val date = msg.date

                        // Tapping the primary date of an unavailable-day selection again undoes
                        // it. The calendar goes back to the previousCalendarInfo kept in the slot.
                        if (state.selectedSlot is BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot &&
                            state.selectedSlot.primaryDate == date) {
                            val copyState = state.copy(
                                calendarInfo = state.selectedSlot.previousCalendarInfo,
                                selectedSlot = null
                            )

                            val bgMode = BookingFlow.Toolbar.TitleColorMode.Normal
                            upd(copyState, setOf(toolbarEffect(bgMode)))
                        } else upd(state, emptySet())
                    }

                    is BookingChooseTimeSelection.Msg.Jump -> {
                        // Jump acts only when the message date equals the calendar date. It clears
                        // both the date and the selection, then asks for the preselected date
                        // starting from that date, using the state from before the clear.
                        if (state.calendarInfo.date == msg.date) {
                            val copyState = state.copy(
                                calendarInfo = state.calendarInfo.copy(
                                    date = null,
                                ),
                                selectedSlot = null
                            )

                            upd(copyState, setOf(preselectedDateEffect(state, msg.date)))
                        } else upd(state, emptySet())
                    }

                    is BookingChooseTimeSelection.Msg.AvailableDatesLoaded -> {
                        val date = msg.date
                        // On success the returned date and time become the selection. Shop-wide
                        // results carry a barberId, so the selection becomes AnyBarber limited to
                        // that one barber. Any other result keeps the current barber choice.
                        when (val result = msg.result) {
                            is Result2.Success -> {
                                val data = result.value

                                // select new date
                                val newDate = data.dateTime.toLocalDate()
                                val newBarberInfo = if (data is DateTimeInfo.ShopDateTimeInfo) {
                                    SelectedBarberInfo.AnyBarber(listOf(data.barberId))
                                } else {
                                    state.barberInfo
                                }
                                val newTime = data.dateTime
                                val newSlot = BookingChooseTimeSelection.State.SelectedSlot.AvailableSlot(newBarberInfo, newTime)

                                // The calendar moves to week mode on the new date, whatever mode
                                // it was in before.
                                val newCalendarInfo = BookingChooseTimeSelection.State.CalendarInfo(BookingChooseTimeSelection.State.CalendarInfo.Mode.Week(newDate), newDate)
                                val copyState = state.copy(calendarInfo = newCalendarInfo, selectedSlot = newSlot)

                                // The month on screen is the month value in month mode, or the
                                // month of the week's date in week mode. The whole new month is
                                // fetched as a week load when the month differs or no days are
                                // loaded yet.
                                val calendarMonth = when (val calendarInfoMode = state.calendarInfo.mode) {
                                    is BookingChooseTimeSelection.State.CalendarInfo.Mode.Month -> calendarInfoMode.month
                                    is BookingChooseTimeSelection.State.CalendarInfo.Mode.Week -> calendarInfoMode.date.toYearMonth()
                                }
                                val newMonth = newDate.toYearMonth()
                                if (calendarMonth == newMonth && copyState.days != null) {
                                    upd(copyState, emptySet())
                                } else {
                                    upd(copyState, fetchDays(copyState, newMonth.atDay(1), newMonth.atEndOfMonth(), true))
                                }
                            }

                            is Result2.Failure -> {
                                // On failure the calendar date is set back to the requested date,
                                // since Jump had cleared it.
                                val copyCalendar = state.calendarInfo.copy(date = date)
                                val copyState = state.copy(calendarInfo = copyCalendar)

                                val effects = buildSet {
                                    val error = result.error
                                    // NoNextAvailableTimeException shows the "no further times"
                                    // alert. Every other error goes through the generic error
                                    // effect.
                                    if (error is NoNextAvailableTimeException) {
                                        add(ShowAlertEffect(Text.ResText(R.string.no_available_times_further), Severity.Error, NoNextTimeSignal))
                                    } else {
                                        add(ShowErrorEffect(error, NextAvailableErrorSignal))
                                    }

                                    // With no days stored at all, the rest of the current month
                                    // from today is fetched without automatic selection, so the
                                    // calendar still has content.
                                    if (copyState.days.isNullOrEmpty()) {
                                        // initial load
                                        add(BookingChooseTimeSelection.fetchDays(copyState, state.todayDate, state.todayDate.toYearMonth().atEndOfMonth(), false))
                                    }
                                }

                                upd(copyState, effects)
                            }
                        }
                    }

                    is BookingChooseTimeSelection.Msg.WaitingListAdd -> {
                        // The checks run in order, and the first that fails logs its reason and
                        // changes nothing. The day must be the calendar's current date, must be
                        // among the stored days, waiting lists must be allowed, and the day must
                        // have zero available times.
                        val date = msg.date
                        val day = state.days?.find { it.date == date }

                        when {
                            state.calendarInfo.date != date -> {
                                val message = "day can not be added to waiting list because days are not the same. expected ${state.calendarInfo.date}, but got $date"
                                TelemetryHolder.log(message)

                                upd(state, emptySet())
                            }
                            day == null -> {
                                val message = "day can not be added to waiting list due to no information about day: $date"
                                TelemetryHolder.log(message)

                                upd(state, emptySet())
                            }
                            !state.waitingListAllowed -> {
                                val message = "day can not be added to waiting list because it is disabled"
                                TelemetryHolder.log(message)

                                upd(state, emptySet())
                            }
                            day.availableCount != 0 -> {
                                val message = "day can not be added to waiting list because day has available time"
                                TelemetryHolder.log(message)

                                upd(state, emptySet())
                            }
                            else -> {
                                val slot = state.selectedSlot
                                // Adding the same day again toggles the waiting-list selection
                                // off. Otherwise the day becomes a waiting-list slot for the
                                // current barber choice and the toolbar is reset to normal.
                                if (slot is BookingChooseTimeSelection.State.SelectedSlot.WaitingListSlot && slot.date == date) {
                                    upd(
                                        state.copy(selectedSlot = null),
                                        emptySet()
                                    )
                                } else {
                                    upd(
                                        state.copy(selectedSlot = BookingChooseTimeSelection.State.SelectedSlot.WaitingListSlot(state.barberInfo, date)),
                                        setOf(toolbarEffect(BookingFlow.Toolbar.TitleColorMode.Normal))
                                    )
                                }
                            }
                        }
                    }

                    is BookingChooseTimeSelection.Msg.BarberAvailabilityLoaded -> {
                        val selectedSlot = state.selectedSlot
                        // A result is used only while an unavailable time is still selected with
                        // the same time as the request. Late results for a slot the user has left
                        // are dropped with no change.
                        if (selectedSlot is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot && selectedSlot.time == msg.time) {
                            when (val result = msg.result) {
                                is Result2.Success -> {
                                    val alternatives = result.value
                                    // With no alternative dates and no barbers (a null barbers
                                    // list counts as empty), the selection is cleared and the
                                    // no-slots alert is shown.
                                    if (alternatives.dates.isEmpty() && alternatives.barbers.isNullOrEmpty()) {
                                        val copyState = state.copy(selectedSlot = null)
                                        upd(
                                            copyState,
                                            setOf(
                                                ShowAlertEffect(
                                                    Text.ResText(R.string.choose_time_alternatives_no_slots),
                                                    Severity.Error,
                                                    NoSlotsSignal
                                                )
                                            )
                                        )
                                    } else {
                                        // The alternatives are stored in the slot, with a null
                                        // barbers list becoming empty. Any chosen alternative is
                                        // reset, because the options may have changed.
                                        upd(
                                            state.copy(
                                                selectedSlot = selectedSlot.copy(
                                                    barbers = alternatives.barbers?.map { barber ->
                                                        barber
                                                    } ?: emptyList(),
                                                    dates = alternatives.dates,
                                                    selectedAlternative = null
                                                )
                                            ),
                                            emptySet()
                                        )
                                    }
                                }

                                is Result2.Failure -> {
                                    // A failed lookup clears the selection and shows the error
                                    // tagged as a barber-availability error.
                                    val copyState = state.copy(selectedSlot = null)
                                    upd(
                                        copyState,
                                        setOf(ShowErrorEffect(result.error, BarberAvailabilityErrorSignal))
                                    )
                                }
                            }
                        } else upd(state, emptySet())
                    }

                    is BookingChooseTimeSelection.Msg.DayAvailabilityLoaded -> {
                        val selectedSlot = state.selectedSlot
                        // This mirrors the barber case, but for an unavailable day keyed by its
                        // primary date. Clearing the selection here also restores the calendar
                        // saved in the slot.
                        if (selectedSlot is BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot && selectedSlot.primaryDate == msg.date) {
                            when (val result = msg.result) {
                                is Result2.Success -> {
                                    val alternatives = result.value
                                    if (alternatives.dates.isEmpty() && alternatives.barbers.isNullOrEmpty()) {
                                        val copyState = state.copy(
                                            calendarInfo = selectedSlot.previousCalendarInfo,
                                            selectedSlot = null
                                        )
                                        upd(
                                            copyState,
                                            setOf(
                                                ShowAlertEffect(
                                                    Text.ResText(R.string.choose_time_alternatives_no_slots),
                                                    Severity.Error,
                                                    NoSlotsDaySignal
                                                )
                                            )
                                        )
                                    } else {
                                        // Only alternative dates not already stored are kept. When
                                        // days is null, none returns null, and null != false is
                                        // true, so every date is kept. The sorted list sets the
                                        // range for the fetch.
                                        val onlyNewDays = alternatives.dates
                                            .filter { date -> state.days?.none { it.date == date } != false }
                                            .sorted()

                                        // One fetch covers everything from the earliest to the
                                        // latest new date. That range can include stored dates in
                                        // between, which the DaysLoaded merge replaces.
                                        val effects = when {
                                            onlyNewDays.isNotEmpty() -> setOf(
                                                fetchDays(state, onlyNewDays.first(), onlyNewDays.last(), false)
                                            )

                                            else -> emptySet()
                                        }

                                        // The slot is rebuilt with its primary barber, saved
                                        // calendar, primary date and type unchanged, and its
                                        // barbers and dates replaced by the loaded alternatives.
                                        upd(
                                            state.copy(
                                                selectedSlot = BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot(
                                                    selectedSlot.primaryBarberSelectionInfo,
                                                    selectedSlot.previousCalendarInfo,
                                                    selectedSlot.primaryDate,
                                                    selectedSlot.type,
                                                    alternatives.barbers ?: emptyList(),
                                                    alternatives.dates,
                                                )
                                            ),
                                            effects
                                        )
                                    }
                                }

                                is Result2.Failure -> {
                                    // On failure the calendar saved in the slot comes back, the
                                    // selection is cleared and the day-availability error is
                                    // shown.
                                    val copyState = state.copy(
                                        calendarInfo = selectedSlot.previousCalendarInfo,
                                        selectedSlot = null
                                    )
                                    upd(
                                        copyState,
                                        setOf(ShowErrorEffect(result.error, DayAvailabilityErrorSignal))
                                    )
                                }
                            }
                        } else upd(state, emptySet())
                    }

                    is BookingChooseTimeSelection.Msg.BarberSelected -> {
                        // Choosing a barber and choosing an alternative are handled entirely by
                        // these two helpers.
                        onBarberChanged(state, msg.barber)
                    }

                    is BookingChooseTimeSelection.Msg.AlternativeSelected -> {
                        onAlternativeSelected(state, msg.alternative)
                    }

                    is BookingChooseTimeSelection.Msg.InstagramClicked -> {
                        // Navigation happens only when the barber is one of the alternatives of
                        // the selected unavailable time. Any other barber, or any other slot kind,
                        // yields no change.
                        val isBarberExist = (state.selectedSlot as? BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot)?.barbers?.any { it == msg.barber } == true
                        if (isBarberExist) {
                            val args = BookingChooseMelsaVexInfoArgs(msg.barber)
                            // The route effect builds the barber info fragment lazily through a
                            // factory and passes false together with its signal.
                            upd(
                                state,
                                RouteEffect(
                                    NavigationEffect(fragmentFactory = { BookingChooseMelsaVexInfoFragment.newInstance(args) }),
                                    false,
                                    InstagramNavigationSignal
                                )
                            )
                        } else upd(state, emptySet())
                    }

                    is BookingChooseTimeSelection.Msg.UnavailableTimeClicked -> {
                        val selectedSlot = state.selectedSlot
                        // A repeated click on the selected unavailable time clears it and resets
                        // the toolbar colour.
                        if (selectedSlot is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot && selectedSlot.time == msg.time) {
                            upd(
                                state.copy(selectedSlot = null),
                                setOf(toolbarEffect(BookingFlow.Toolbar.TitleColorMode.Normal))
                            )
                        } else upd(state, emptySet())
                    }
                }
            }

            // The parent is notified only when days are stored after the message, and either this
            // was the first load or the selected slot changed. Example: a first load that selects
            // a time notifies. A later load that leaves the slot unchanged does not.
            return when {
                defaultUpdate.state.days == null || (state.days != null && defaultUpdate.state.selectedSlot == state.selectedSlot) -> defaultUpdate
                else -> {
                    // Each slot kind maps to an output. Available and unavailable times both
                    // report Selected, the unavailable one with its chosen barber, time and
                    // alternative flag. A day slot reports Cleared like no selection, and a
                    // waiting-list slot reports its barber and date.
                    val output = when (val slot = defaultUpdate.state.selectedSlot) {
                        null -> BookingChooseTimeSelection.Output.Cleared
                        is BookingChooseTimeSelection.State.SelectedSlot.AvailableSlot -> BookingChooseTimeSelection.Output.Selected(slot.barberInfo, slot.time, slot.flag)
                        is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot -> BookingChooseTimeSelection.Output.Selected(slot.selectedBarberInfo, slot.selectedTime, slot.hasAlt)
                        is BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot -> BookingChooseTimeSelection.Output.Cleared
                        is BookingChooseTimeSelection.State.SelectedSlot.WaitingListSlot -> BookingChooseTimeSelection.Output.WaitingList(slot.barberInfo, slot.date)
                    }
                    // The notification is added to the effects of the message's own update, and
                    // that update's state is kept unchanged.
                    upd(defaultUpdate.state, defaultUpdate.effects + NotifyParent(output))
                }
            }
        }

    }
}
