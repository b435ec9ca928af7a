/*
 * Holds the state, inputs, outputs and pure update steps of a booking screen where the user picks
 * a day and a time, either for one barber or for the whole shop. State keeps the calendar view (a
 * week or a month), the loaded days and the current selection, which may be an available time, a
 * waiting-list day, or an unavailable day or time with alternative barbers and dates. Each step
 * takes a State and returns an Update holding the next state and a set of effects, and every load
 * effect is chosen by whether a specific barber is selected. The Event-based steps are wrapped for
 * the view model by toMsgUpdate and MsgEffect, so their results arrive as Msg. Finished choices
 * reach the parent as Output through Listener and NotifyParent.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import android.os.Parcelable
import app.booking.availability.LoadBarberAlternativesForDate as BarberAlternativesForDate
import app.booking.availability.LoadBarberAlternativesForDateTime as BarberAlternativesForDateTime
import app.booking.availability.LoadBarberAvailability as BarberAvailability
import app.booking.availability.ChooseTimeDepsFAccessor
import app.booking.availability.LoadBarberNextAvailableTimeAfterDate
import app.booking.availability.LoadShopAlternativesForDate
import app.booking.availability.LoadShopAlternativesForDateTime
import app.booking.availability.LoadShopAvailability
import app.booking.availability.LoadShopNextAvailableTimeAfterDate
import app.booking.availability.NotifyParent
import app.booking.availability.TrackAnalyticsEvent
import app.booking.functions.ToolbarInputEffects
import app.errors.Result2 as Resource
import logging.AppLogger
import app.mvu.EffectSource
import app.mvu.Update
import app.network.availability.DayType
import app.navigation2.AppRouter
import app.network.availability.BarberAlternatives
import app.ui.util.toYearMonth
import bookingstate.ScreenStateFlow
import com.privovik.SquireHobokenHair.R
import com.privovik.alerts.AlertShower
import com.privovik.common.utils.AssertionException
import com.privovik.resources.Text
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.times.AvailabilityTimesRepository
import com.privovik.squire.data.features.times.DateTimeInfo
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import remoteconfig.ConfigProvider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import javax.inject.Inject

object BookingChooseTimeSelection {
    /**
     * With the default MutableSharedFlow settings there is no replay and no buffer, so an input
     * emitted while nothing collects is dropped, and emit suspends until every current collector
     * has taken it.
     */
    class ChooseTimeInputFlow : MutableSharedFlow<ChooseTimeInput> by MutableSharedFlow()

    /**
     * Effects receive this object when they run. router is a plain constructor parameter rather
     * than a property, so effects cannot reach it; overlayRouter is the one they can use.
     */
    class Deps @Inject constructor(
        val args: BookingChooseTimeSelectionArgs,
        router: AppRouter,
        @BookingOverlay val overlayRouter: AppRouter,
        val errorDelegate: ErrorDelegate,
        val alertShowerInputs: AlertShower.EventStream,
        val parentListener: Listener,
        val toolbarInputs: BookingFlow.ActionFlow,
        val availabilityTimesRepository: AvailabilityTimesRepository,
        val currentScreenInput: ScreenStateFlow,
        val inputs: ChooseTimeInputFlow,
        val configProvider: ConfigProvider
    )

    /**
     * Parcelable so the screen can be restored. Only the constructor values are written to the
     * parcel, and the body properties are computed again each time a State is built.
     */
    @Parcelize
    data class State(
        val shop: Shop,
        val barberInfo: SelectedBarberInfo,
        val services: List<Service>,
        val calendarInfo: CalendarInfo,
        val days: DayInfoStorage?,
        val selectedSlot: SelectedSlot?,
        val alternativesFeatureEnabled: Boolean,
        val showUnavailableTimeslotsFeatureEnabled: Boolean,
        val allowWaitingLists: Boolean,
        val todayDate: LocalDate
    ) : Parcelable {
        /**
         * Evaluated once per instance, so every copy that replaces days gets a matching list. It
         * is null while days is null, for example right after selectBarber clears the days for a
         * new barber.
         */
        val dayInfos = dayInfoStorage?.dayInfo

        /** The same fields under the names the view model reads. */
        val dayInfoStorage get() = days
        val showAlternatives get() = alternativesFeatureEnabled
        val showUnavailable get() = showUnavailableTimeslotsFeatureEnabled
        val waitingListAllowed get() = allowWaitingLists

        /**
         * A null date means no day is selected; onTimeClicked rejects every time until a day is
         * chosen.
         */
        @Parcelize
        data class CalendarInfo(
            val mode: Mode,
            val date: LocalDate?
        ) : Parcelable {

            /** The date shown, as the older callers name it. */
            val selectedDate get() = date

            /**
             * contains lets moveToDate decide whether a date can be selected without changing the
             * visible range.
             */
            sealed class Mode : Parcelable {

                abstract fun contains(localDate: LocalDate): Boolean

                /**
                 * Six days from firstVisibleDay: for a first day D, contains matches D through
                 * D+5. moveToDate builds a new Week that starts at a date falling outside this
                 * range.
                 */
                @Parcelize
                data class Week(
                    val firstVisibleDay: LocalDate
                ) : Mode() {
                    val date get() = firstVisibleDay

                    override fun contains(localDate: LocalDate): Boolean {
                        // The upper bound is exclusive: plusDays(6), whose cell is the arrow that
                        // opens the month, is outside, and firstVisibleDay is inside.
                        return localDate >= firstVisibleDay &&
                                localDate < firstVisibleDay.plusDays(6)
                    }
                }

                @Parcelize
                data class Month(
                    val visibleMonth: YearMonth
                ) : Mode() {
                    val month get() = visibleMonth

                    /**
                     * A match needs both the same year and the same month, so the same month in
                     * another year is outside.
                     */
                    override fun contains(localDate: LocalDate): Boolean {
                        return visibleMonth == localDate.toYearMonth()
                    }
                }
            }
        }

        /**
         * A null selectedSlot means nothing is chosen. moveToDate clears the slot whenever it
         * actually changes the selected day.
         */
        sealed class SelectedSlot : Parcelable {

            @Parcelize
            data class AvailableSlot(
                val barberSelectionInfo: SelectedBarberInfo,
                val dateTime: LocalDateTime
            ) : SelectedSlot() {

                /**
                 * Always true here. It is kept outside the parcel and matches
                 * UnavailableTimeSlot.hasSelection, so both kinds of slot can be checked the same
                 * way.
                 */
                @IgnoredOnParcel
                val hasSelection = true
            }

            /**
             * A chosen day on the waiting list, paired with the barber info that the parent
             * receives through Output.WaitingListSelection.
             */
            @Parcelize
            data class WaitingListSlot(
                val barberSelectionInfo: SelectedBarberInfo,
                val date: LocalDate
            ) : SelectedSlot()

            /**
             * Built by onDayClicked for DayOff and OutsideBookRange days. previousCalendarInfo is
             * the calendar before the click. alternativeBarbers starts as an empty list for any
             * barber and null for a fixed barber, and selectBarber and selectDate act only on a
             * barber or date that appears in these lists.
             */
            @Parcelize
            data class UnavailableDaySlot(
                val primaryBarberSelectionInfo: SelectedBarberInfo,
                val previousCalendarInfo: CalendarInfo,
                val primaryDate: LocalDate,
                val type: UnavailableDayType,
                val alternativeBarbers: List<Barber>?,
                val alternativeDates: List<LocalDate>? = null
            ) : SelectedSlot() {

                enum class UnavailableDayType {
                    DayOff, OutsideBookRange
                }
            }

            /**
             * An unavailable time the user opened for alternatives. selection is the alternative
             * picked inside it, and picking the same one again sets it back to null.
             */
            @Parcelize
            data class UnavailableTimeSlot(
                val primaryBarberSelectionInfo: SelectedBarberInfo,
                val primaryDateTime: LocalDateTime,
                val alternativeBarbers: List<Barber>?,
                val alternativeDates: List<LocalDate>? = null,
                val selection: Selection? = null
            ) : SelectedSlot() {

                /**
                 * A Lazy, so callers read it through value. It holds the barber from the selection
                 * when there is one, and primaryBarberSelectionInfo after a date-only selection or
                 * no selection.
                 */
                @IgnoredOnParcel
                val lazyBarberInfo = lazy {
                    when (val sel = selection) {
                        is Selection.WithBarber -> sel.barberInfo
                        is Selection.WithDateAndBarber -> sel.barberInfo
                        else -> primaryBarberSelectionInfo
                    }
                }

                /**
                 * Keeps the time of day and swaps only the date. For example, a primary of 14:30
                 * on day D with WithDate(E) gives E at 14:30, and with no selection it gives the
                 * primary date and time.
                 */
                @IgnoredOnParcel
                val dateTime = when (val sel = selection) {
                    is Selection.WithDate -> sel.date.atTime(primaryDateTime.toLocalTime())
                    is Selection.WithDateAndBarber -> sel.date.atTime(primaryDateTime.toLocalTime())
                    else -> primaryDateTime
                }

                @IgnoredOnParcel
                val hasSelection = selection != null

                /**
                 * selectBarber builds WithBarber, and selectDate builds WithDate or, when any
                 * barber is selected, WithDateAndBarber. Each pick replaces the whole selection,
                 * so choosing a barber after a date drops the date.
                 */
                sealed class Selection : Parcelable {
                    @Parcelize
                    data class WithDate(
                        val date: LocalDate
                    ) : Selection()

                    @Parcelize
                    data class WithBarber(
                        val barberInfo: SelectedBarberInfo
                    ) : Selection()

                    @Parcelize
                    data class WithDateAndBarber(
                        val date: LocalDate,
                        val barberInfo: SelectedBarberInfo
                    ) : Selection()
                }
            }
        }
    }

    /**
     * Inputs the parent sends into ChooseTimeInputFlow; Reset is itself a Selected input.
     */
    sealed class ChooseTimeInput {
        object Reset : Selected()

        /** An input telling the screen the parent's selection changed. */
        sealed class Selected : ChooseTimeInput()
    }

    /**
     * Messages for the Event-based steps: screen clicks, lifecycle signals and the results of load
     * effects.
     */
    sealed class Event {
        data class HandleInput(val input: ChooseTimeInput) : Event()
        object Start : Event()
        object Refresh : Event()
        object Stop : Event()
        object Reset : Event()
        /**
         * selectFirstAvailableTime tells the handler whether to pick the first offered time once
         * the days have arrived.
         */
        data class AvailabilityResult(
            val result: Resource<List<DayInfo>>,
            val selectFirstAvailableTime: Boolean
        ) : Event()

        data class OnDateClicked(val date: LocalDate) : Event()
        data class OnVisibleMonthUpdated(val month: YearMonth) : Event()
        data class OnTimeClicked(val date: LocalDate, val time: LocalTime) : Event()
        data class OnTimeDeselected(val dateTime: LocalDateTime) : Event()
        data class OnDateDeselected(val date: LocalDate) : Event()
        data class SelectNextAvailableTimeAfterDate(val date: LocalDate) : Event()
        data class NextAvailableTimeAfterDateResult(
            val date: LocalDate,
            val result: Resource<DateTimeInfo>
        ) : Event()

        data class AddToWaitingListForDate(val date: LocalDate) : Event()

        data class DateTimeAlternativesResult(
            val dateTime: LocalDateTime,
            val result: Resource<BarberAlternatives>
        ) : Event()

        data class DateAlternativesResult(
            val date: LocalDate,
            val result: Resource<BarberAlternatives>
        ) : Event()

        data class OnAlternativeDateClicked(val date: LocalDate) : Event()
        data class OnAlternativeBarberClicked(val barber: Barber) : Event()
        data class OnAlternativeBarberInfoClicked(val barber: Barber) : Event()
        data class OnUnavailableSlotDeselected(val dateTime: LocalDateTime) : Event()
    }

    /** What the view model handles: the screen's clicks, the parent's inputs and the loads' results. */
    sealed class Msg {
        object Init : Msg()
        object Close : Msg()
        object Refresh : Msg()
        object SwitchToMonth : Msg()
        data class Input(val input: ChooseTimeInput) : Msg()
        /**
         * fetchDays passes isWeek as selectFirstAvailableTime, so a week load asks for the first
         * time to be chosen.
         */
        data class DaysLoaded(val result: Resource<List<DayInfo>>, val isWeek: Boolean) : Msg()
        data class PickDate(val date: LocalDate) : Msg()
        data class MonthChanged(val month: YearMonth) : Msg()
        data class ShowDay(val date: LocalDate, val time: LocalTime) : Msg()
        data class TimeClicked(val time: LocalDateTime) : Msg()
        data class DayClicked(val date: LocalDate) : Msg()
        data class Jump(val date: LocalDate) : Msg()
        data class AvailableDatesLoaded(val date: LocalDate, val result: Resource<DateTimeInfo>) : Msg()
        data class WaitingListAdd(val date: LocalDate) : Msg()
        data class BarberAvailabilityLoaded(val time: LocalDateTime, val result: Resource<BarberAlternatives>) : Msg()
        data class DayAvailabilityLoaded(val date: LocalDate, val result: Resource<BarberAlternatives>) : Msg()
        data class BarberSelected(val barber: Barber) : Msg()
        data class AlternativeSelected(val alternative: LocalDate) : Msg()
        data class InstagramClicked(val barber: Barber) : Msg()
        data class UnavailableTimeClicked(val time: LocalDateTime) : Msg()
    }

    /**
     * What the screen reports to its parent through Listener.onOutput.
     */
    sealed class Output {
        object Dismissed : Output()
        /**
         * Sent by selectBarber when the user takes an alternative barber for an unavailable day.
         */
        data class BarberChanged(val barberSelectionInfo: SelectedBarberInfo.WithBarber) : Output()

        /**
         * timeAvailable tells the parent whether the chosen time was free or came from an
         * unavailable slot.
         */
        data class BarberAndTimeSelected(
            val barberSelectionInfo: SelectedBarberInfo,
            val dateTime: LocalDateTime,
            val timeAvailable: Boolean
        ) : Output()

        data class WaitingListSelection(
            val barberSelectionInfo: SelectedBarberInfo,
            val date: LocalDate
        ) : Output()

        object Cleared : Output()

        /** The names the view model gives these outputs. */
        companion object {
            /**
             * A getter, so each read returns the Dismissed object.
             */
            val Close: Output get() = Dismissed

            fun Selected(barberInfo: SelectedBarberInfo, time: LocalDateTime, flag: Boolean): Output =
                BarberAndTimeSelected(barberInfo, time, flag)

            fun WaitingList(barberInfo: SelectedBarberInfo, date: LocalDate): Output =
                WaitingListSelection(barberInfo, date)
        }
    }

    /**
     * The parent implements this and is injected as Deps.parentListener.
     */
    interface Listener {
        fun onOutput(output: Output)
    }

    // Earliest day, by date, that matches the predicate.
    private fun State.findDayInfo(predicateFunc: (state: State, dayInfo: DayInfo) -> Boolean): DayInfo? {
        // Sorts a copy on every call. It returns null when nothing is loaded, when the list is
        // empty or when no day matches. The receiver State goes to the predicate, so a caller can
        // change flags on a copy and have the predicate see them.
        return dayInfos?.sortedBy { it.date }?.firstOrNull { predicateFunc(this, it) }
    }

    /**
     * Picks the earliest loaded day with a free time. Only when there is none, and alternatives
     * are enabled, does it fall back to the earliest day whose unavailable times have
     * alternatives. For example, with day 1 offering only alternatives and day 2 a free time, day
     * 2 wins; with no free time on any day, day 1 wins. The search copies are thrown away, and the
     * original state is the one moved and clicked.
     */
    fun selectFirstAvailable(oldState: State): Update<State, Event, Deps>? {
        var state = oldState
        // With alternativesFeatureEnabled false in this copy, the alternatives branch of the first
        // predicate is always false, so the first pass matches free times only.
        val availableOnlyState = state.copy(calendarInfo = state.calendarInfo.copy(date = null), alternativesFeatureEnabled = false)
        val dayInfo = availableOnlyState.findDayInfo { searchState, day ->
            day.timeInfos()
                .any { it.isAvailable || searchState.alternativesFeatureEnabled && !it.isAvailable && it.hasAlternatives && searchState.showUnavailableTimeslotsFeatureEnabled }
        } ?:
        if (oldState.alternativesFeatureEnabled) {
            // The fallback pass runs only when alternatives are enabled. It also matches days
            // whose unavailable times have alternatives.
            state.copy(calendarInfo = state.calendarInfo.copy(date = null)).findDayInfo { searchState, day ->
                day.timeInfos().any { it.isAvailable || !it.isAvailable && it.hasAlternatives && searchState.showUnavailableTimeslotsFeatureEnabled }
            }
        } else null
        // moveToDate selects the day first. In week mode the moveToDate inside onDayClicked then
        // sees the same date and returns the state unchanged. The result is null when no loaded
        // day qualifies, or when nothing is loaded.
        if (dayInfo != null) {
            state = moveToDate(state, dayInfo.date)
            return onDayClicked(state, dayInfo.date)
        } else {
            return null
        }
    }

    // Copy of this time info without alternatives.
    private fun TimeInfo.withoutAlternatives(): TimeInfo {
        // The when covers both TimeInfo kinds and clears only hasAlternatives, leaving every other
        // field as it was.
        return when (this) {
            is TimeInfo.BarberTimeInfo -> copy(hasAlternatives = false)
            is TimeInfo.ShopTimeInfo -> copy(hasAlternatives = false)
        }
    }

    /**
     * Acts only while an unavailable day or time is shown, and only for a barber in that slot's
     * alternativeBarbers list. A null list, a barber not in it or any other slot returns the state
     * unchanged with no effects.
     */
    internal fun selectBarber(oldState: State, barber: Barber): Update<State, Event, Deps> {
        when (val slot = oldState.selectedSlot) {
            is State.SelectedSlot.UnavailableDaySlot -> {
                // The comparison with true treats a null list the same as a list without the
                // barber.
                return if (slot.alternativeBarbers?.any { it == barber } == true) {
                    val barberInfo = SelectedBarberInfo.WithBarber(barber)
                    // Clears the slot and the old barber's days, so nothing stale shows before the
                    // reload. The load is built from newState, so it goes to the new barber, and
                    // the kept calendar date can stretch its range.
                    val newState = oldState.copy(
                        selectedSlot = null,
                        days = null,
                        barberInfo = barberInfo
                    )
                    Update(
                        newState,
                        setOf(
                            NotifyParent(Output.BarberChanged(barberInfo)),
                            loadInitialAvailability(newState)
                        )
                    )
                } else Update(oldState, emptySet())
            }
            is State.SelectedSlot.UnavailableTimeSlot -> {
                return if (slot.alternativeBarbers?.any { it == barber } == true) {
                    val selection = State.SelectedSlot.UnavailableTimeSlot.Selection.WithBarber(
                        SelectedBarberInfo.WithBarber(barber)
                    )
                    // A toggle: clicking the barber already selected sets selection back to null,
                    // and any other barber replaces the current selection.
                    val newState = oldState.copy(
                        selectedSlot = slot.copy(
                            selection = if (slot.selection == selection) null else selection
                        )
                    )
                    Update(newState, setOf())
                } else Update(oldState, emptySet())
            }
            else -> return Update(oldState, emptySet())
        }
    }

    /**
     * Acts only while an unavailable day or time is shown and the date is one of its
     * alternativeDates; otherwise the state is returned unchanged with no effects.
     */
    fun selectDate(oldState: State, date: LocalDate): Update<State, Event, Deps> {
        when (val slot = oldState.selectedSlot) {
            is State.SelectedSlot.UnavailableDaySlot -> {
                return if (slot.alternativeDates?.any { it == date } == true) {
                    val newState = moveToDate(oldState, date)
                    // The slot is cleared here as well, because in week view moveToDate returns
                    // the state unchanged when the date is already selected, and the old slot
                    // would stay.
                    Update(newState.copy(selectedSlot = null), emptySet())
                } else Update(oldState, emptySet())
            }
            is State.SelectedSlot.UnavailableTimeSlot -> {
                return if (slot.alternativeDates?.any { it == date } == true) {
                    // For any barber, the alternative must come with the barbers who are free on
                    // that date at the same time. Those barbers come from the loaded day's
                    // ShopTimeInfo.
                    val selection = if (oldState.barberInfo is SelectedBarberInfo.AnyBarber) {
                        val dayInfo = oldState.dayInfos
                            ?.find { it.date == date }
                        if (dayInfo == null) {
                            AppLogger.logException(AssertionException("Failed requirement"))
                            // The alternative date is not loaded yet, so only that single day is
                            // requested, without selecting a time, and the state stays as it is.
                            return Update(oldState, setOf(
                                loadAvailability(
                                    oldState,
                                    date,
                                    date,
                                    selectFirstAvailableTime = false
                                )
                            ))
                        }
                        // slot.dateTime has the primary time of day, so this looks for the same
                        // clock time on the alternative date.
                        val timeInfo = dayInfo.timeInfos()
                            .find { it.time == slot.dateTime.toLocalTime() }
                        if (timeInfo == null) {
                            AppLogger.logException(AssertionException("Failed requirement"))
                            return Update(oldState, emptySet())
                        }
                        if (timeInfo !is TimeInfo.ShopTimeInfo) {
                            AppLogger.logException(AssertionException("Failed requirement"))
                            return Update(oldState, emptySet())
                        }
                        State.SelectedSlot.UnavailableTimeSlot.Selection.WithDateAndBarber(
                            date,
                            SelectedBarberInfo.AnyBarber(timeInfo.barberIds)
                        )
                    } else {
                        State.SelectedSlot.UnavailableTimeSlot.Selection.WithDate(date)
                    }

                    // The same toggle as in selectBarber: picking the selection already held
                    // clears it.
                    val newState = oldState.copy(
                        selectedSlot = slot.copy(
                            selection = if (slot.selection == selection) null else selection
                        )
                    )
                    Update(newState, emptySet())
                } else Update(oldState, emptySet())
            }
            else -> return Update(oldState, emptySet())
        }
    }

    /**
     * Requires the day to be loaded. A workday just becomes selected. A day off or a day outside
     * the booking range becomes an UnavailableDaySlot, and it is kept only when alternatives are
     * enabled and the day has some; otherwise the old state returns and the calendar does not
     * move. alternativesDateClick stops moveToDate from replacing a week that does not contain the
     * date.
     */
    fun onDayClicked(
        oldState: State,
        date: LocalDate,
        alternativesDateClick: Boolean = false
    ): Update<State, Event, Deps> {
        val dayInfo = oldState.dayInfos?.find { it.date == date }
        if (dayInfo == null) {
            AppLogger.logException(AssertionException("Failed requirement"))
            return Update(oldState, setOf())
        }

        var newState = moveToDate(oldState, date, alternativesDateClick)
        // Read before the move, so the slot keeps the calendar as it was before the click.
        val oldCalendarInfo = oldState.calendarInfo
        when (dayInfo.dayType) {
            DayType.Workday -> {}
            DayType.DayOff ->
                newState = newState.copy(
                    selectedSlot = State.SelectedSlot.UnavailableDaySlot(
                        newState.barberInfo,
                        oldCalendarInfo,
                        dayInfo.date,
                        State.SelectedSlot.UnavailableDaySlot.UnavailableDayType.DayOff,
                        alternativeBarbers = if (newState.barberInfo is SelectedBarberInfo.AnyBarber) listOf() else null
                    )
                )
            DayType.OutsideBookRange ->
                newState = newState.copy(
                    selectedSlot = State.SelectedSlot.UnavailableDaySlot(
                        newState.barberInfo,
                        oldCalendarInfo,
                        dayInfo.date,
                        State.SelectedSlot.UnavailableDaySlot.UnavailableDayType.OutsideBookRange,
                        alternativeBarbers = if (newState.barberInfo is SelectedBarberInfo.AnyBarber) listOf() else null
                    )
                )
        }
        // Both rejecting branches return oldState rather than newState, which undoes the calendar
        // move as well.
        return if (newState.selectedSlot is State.SelectedSlot.UnavailableDaySlot) {
            if (!oldState.alternativesFeatureEnabled) {
                AppLogger.logMessage("we do not allow alternative logic until it is enabled in FeatureToggle")
                return Update(oldState, emptySet())
            }
            if (dayInfo.hasAlternatives) {
                Update(
                    newState,
                    setOf(
                        loadAlternativesForDate(newState, date),
                        TrackAnalyticsEvent("Alternatives Opened")
                    )
                )
            } else {
                Update(oldState, emptySet())
            }
        } else {
            Update(newState, emptySet())
        }
    }

    /**
     * Checks run in order: the day must be the selected one, be loaded and contain the time. A
     * free time is selected. An unavailable time opens its alternatives only when the feature is
     * on and alternatives exist. Each rejected case logs a message and returns the state unchanged
     * with no effects.
     */
    fun onTimeClicked(oldState: State, date: LocalDate, time: LocalTime): Update<State, Event, Deps> {
        val dayInfo = oldState.dayInfos?.find { it.date == date }
        val timeInfo = dayInfo?.timeInfos()?.find { it.time == time }

        return when {
            oldState.calendarInfo.selectedDate != date -> {
                AppLogger.logMessage("time can not be selected because days are not the same. expected ${oldState.calendarInfo.selectedDate}, but got $date")
                Update(oldState, emptySet())
            }
            dayInfo == null -> {
                AppLogger.logMessage("time can not be selected due to no information about day: $date")
                Update(oldState, emptySet())
            }
            timeInfo == null -> {
                AppLogger.logMessage("time can not be selected due to no information about time: $time")
                Update(oldState, emptySet())
            }
            timeInfo.isAvailable -> {
                onAvailableTimeClicked(oldState, date, time, timeInfo)
            }
            !oldState.alternativesFeatureEnabled -> {
                AppLogger.logMessage("we do not allow alternative logic until it is enabled in FeatureToggle")
                Update(oldState, emptySet())
            }
            timeInfo.hasAlternatives -> {
                onNotAvailableTimeWithAlternatives(oldState, date, time)
            }
            else -> {
                AppLogger.logMessage("time can not be selected due to no alternatives for time: $time")
                Update(oldState, emptySet())
            }
        }
    }

    /**
     * Builds a slot with no selection yet. alternativeBarbers is an empty list for any barber and
     * null for a fixed barber. It then loads the alternatives for this exact date and time, grays
     * the toolbar title and records the analytics event.
     */
    private fun onNotAvailableTimeWithAlternatives(
        oldState: State,
        date: LocalDate,
        time: LocalTime
    ): Update<State, Event, Deps> {
        val selectedDateTime = date.atTime(time)
        val newState = oldState.copy(
            selectedSlot = State.SelectedSlot.UnavailableTimeSlot(
                oldState.barberInfo,
                selectedDateTime,
                alternativeBarbers = if (oldState.barberInfo is SelectedBarberInfo.AnyBarber) listOf() else null
            )
        )
        return Update(
            newState,
            setOf(
                loadAlternativesForDateTime(oldState, selectedDateTime),
                toolbarInput(BookingFlow.Toolbar.TitleColorMode.Gray),
                TrackAnalyticsEvent("Alternatives Opened")
            )
        )
    }

    /**
     * A ShopTimeInfo narrows any barber to the barbers free at that time; a barber time keeps the
     * current barber info. The toolbar title goes back to normal color in case an unavailable time
     * had grayed it.
     */
    private fun onAvailableTimeClicked(
        oldState: State,
        date: LocalDate,
        time: LocalTime,
        timeInfo: TimeInfo
    ): Update<State, Event, Deps> {
        return Update(
            oldState.copy(
                selectedSlot = State.SelectedSlot.AvailableSlot(
                    if (timeInfo is TimeInfo.ShopTimeInfo) SelectedBarberInfo.AnyBarber(timeInfo.barberIds) else oldState.barberInfo,
                    date.atTime(time)
                )
            ),
            setOf(
                toolbarInput(BookingFlow.Toolbar.TitleColorMode.Normal)
            )
        )
    }

    /**
     * Loads for one barber when the state holds WithBarber; every other kind of barber info loads
     * for the shop. The next three load builders choose the same way.
     */
    private fun loadAlternativesForDate(state: State, date: LocalDate): EffectSource<Deps, Event> {
        return when (val barberInfo = state.barberInfo) {
            is SelectedBarberInfo.WithBarber -> BarberAlternativesForDate(barberInfo.barber, state.shop, state.services, date)
            else -> LoadShopAlternativesForDate(state.shop, state.services, date)
        }
    }

    private fun loadAlternativesForDateTime(state: State, dateTime: LocalDateTime): EffectSource<Deps, Event> {
        return when (val barberInfo = state.barberInfo) {
            is SelectedBarberInfo.WithBarber -> BarberAlternativesForDateTime(barberInfo.barber, state.shop, state.services, dateTime)
            else -> LoadShopAlternativesForDateTime(state.shop, state.services, dateTime)
        }
    }

    private fun loadAvailability(state: State, startDate: LocalDate, endDate: LocalDate, selectFirstAvailableTime: Boolean): EffectSource<Deps, Event> {
        return when (val barberInfo = state.barberInfo) {
            is SelectedBarberInfo.WithBarber -> BarberAvailability(barberInfo.barber, state.shop, startDate, endDate, state.services, selectFirstAvailableTime)
            else -> LoadShopAvailability(state.shop, startDate, endDate, state.services, selectFirstAvailableTime)
        }
    }

    // Loads from today to the end of the month two months ahead, or of the selected month if that is later.
    fun loadInitialAvailability(state: State): EffectSource<Deps, Event> {
        // For example, with today in month M, defaultMonth is M+2. A selected date in M+4 moves
        // maxDate to the end of M+4, while one in M+1 leaves it at the end of M+2. With no
        // selected date the default applies.
        val minDate = state.todayDate
        val defaultMonth = minDate.toYearMonth().plusMonths(2)
        val selectedMonth = state.calendarInfo.selectedDate?.toYearMonth()
        val maxDate = (if (selectedMonth != null && selectedMonth.isAfter(defaultMonth)) selectedMonth else defaultMonth)
            .atEndOfMonth()
        return loadAvailability(state, minDate, maxDate, selectFirstAvailableTime = false)
    }

    private fun loadNextAvailableTimeAfterDate(state: State, date: LocalDate): EffectSource<Deps, Event> {
        return when (val barberInfo = state.barberInfo) {
            is SelectedBarberInfo.WithBarber -> LoadBarberNextAvailableTimeAfterDate(barberInfo.barber, state.shop, state.services, date)
            else -> LoadShopNextAvailableTimeAfterDate(state.shop, state.services, date)
        }
    }

    /**
     * In week view, the same date returns the state unchanged, slot included. A date inside the
     * week only changes the selected date. A date outside starts a new week at that date, unless
     * preventNewVisibleMonth is set, in which case nothing changes. Month view always switches to
     * a week starting at the date, and the flag is not consulted there. Every actual move clears
     * selectedSlot.
     */
    private fun moveToDate(state: State, date: LocalDate, preventNewVisibleMonth: Boolean = false): State {
        return when (state.calendarInfo.mode) {
            is State.CalendarInfo.Mode.Week -> {
                if (state.calendarInfo.selectedDate == date) return state
                if (state.calendarInfo.mode.contains(date)) {
                    state.copy(
                        calendarInfo = state.calendarInfo.copy(
                            date = date
                        ),
                        selectedSlot = null
                    )
                } else if (preventNewVisibleMonth) {
                    return state
                } else {
                    val newMode = State.CalendarInfo.Mode.Week(date)
                    state.copy(
                        calendarInfo = State.CalendarInfo(
                            mode = newMode,
                            date = date
                        ),
                        selectedSlot = null
                    )
                }
            }
            else -> {
                val newMode = State.CalendarInfo.Mode.Week(date)
                state.copy(
                    calendarInfo = State.CalendarInfo(
                        mode = newMode,
                        date = date
                    ),
                    selectedSlot = null
                )
            }
        }
    }

    /**
     * The title text is always the choose_time string, and only its color varies. The lambda picks
     * the toolbarInputs flow out of Deps when the effect runs.
     */
    private fun toolbarInput(titleColorMode: BookingFlow.Toolbar.TitleColorMode): ToolbarInputEffects<Deps, Event> {
        return ToolbarInputEffects(BookingFlow.ToolbarInput.UpdateTitle(
            Text.ResText(R.string.choose_time),
            titleColorMode
        ), { toolbarInputs })
    }

    // The view model's steps. The older steps above work on Event; their effects' results come
    // back as Msg through MsgEffect.

    fun upd(state: State, effect: EffectSource<Deps, Msg>): Update<State, Msg, Deps> = Update(state, setOf(effect))

    /**
     * Wraps a state and its Msg effects, for the view model's steps.
     */
    fun upd(state: State, effects: Set<EffectSource<Deps, Msg>>): Update<State, Msg, Deps> = Update(state, effects)

    /**
     * Keeps the state and wraps each Event effect in MsgEffect. mapTo into a LinkedHashSet keeps
     * the effects in their original order.
     */
    private fun Update<State, Event, Deps>.toMsgUpdate(): Update<State, Msg, Deps> =
        Update(state, effects.mapTo(LinkedHashSet()) { MsgEffect(it) })

    /**
     * Asks for the first available time after the date, either for the selected barber or for the
     * shop.
     */
    fun preselectedDateEffect(state: State, date: LocalDate): EffectSource<Deps, Msg> =
        MsgEffect(loadNextAvailableTimeAfterDate(state, date))

    /**
     * Despite its name, this loads the whole initial range that loadInitialAvailability computes,
     * from today to the end of a month.
     */
    fun fetchDate(state: State): EffectSource<Deps, Msg> = MsgEffect(loadInitialAvailability(state))

    /**
     * isWeek becomes loadAvailability's selectFirstAvailableTime, so a week load asks for the
     * first free time to be picked.
     */
    fun fetchDays(state: State, from: LocalDate, to: LocalDate, isWeek: Boolean): EffectSource<Deps, Msg> =
        MsgEffect(loadAvailability(state, from, to, isWeek))

    /**
     * Loads the alternatives for an unavailable day.
     */
    fun fetchDayAvailability(state: State, date: LocalDate): EffectSource<Deps, Msg> =
        MsgEffect(loadAlternativesForDate(state, date))

    /**
     * Loads the alternatives for an unavailable date and time.
     */
    fun fetchBarberAvailability(state: State, time: LocalDateTime): EffectSource<Deps, Msg> =
        MsgEffect(loadAlternativesForDateTime(state, time))

    /**
     * Wraps the toolbar title update so the view model can issue it as a Msg effect.
     */
    fun toolbarEffect(titleColorMode: BookingFlow.Toolbar.TitleColorMode): EffectSource<Deps, Msg> =
        MsgEffect(toolbarInput(titleColorMode))

    /**
     * Strips alternatives from the time with withoutAlternatives, leaving its other fields as they
     * were.
     */
    fun stripAlternatives(timeInfo: TimeInfo): TimeInfo = timeInfo.withoutAlternatives()

    /**
     * The earliest loaded day matching the predicate. The predicate sees only the day and never
     * the state.
     */
    fun findFirstAvailableDay(state: State, predicate: (DayInfo) -> Boolean): DayInfo? =
        state.findDayInfo { _, day -> predicate(day) }

    /**
     * Exposes moveToDate, so the same week and month rules apply.
     */
    fun withSelectedDay(state: State, date: LocalDate, preventNewVisibleMonth: Boolean): State =
        moveToDate(state, date, preventNewVisibleMonth)

    // A day clicked: onDayClicked, whose flag keeps the calendar where it is when the day lies
    // outside the visible week.
    fun loadDay(state: State, date: LocalDate, fullUpdate: Boolean): Update<State, Msg, Deps> =
        onDayClicked(state, date, fullUpdate).toMsgUpdate()

    /**
     * Runs onTimeClicked, with all its checks and logging, and converts the result for the view
     * model.
     */
    fun selectTime(state: State, date: LocalDate, time: LocalTime): Update<State, Msg, Deps> =
        onTimeClicked(state, date, time).toMsgUpdate()

    // Null when no loaded day has a time to offer.
    fun noAvailableTimes(state: State): Update<State, Msg, Deps>? = selectFirstAvailable(state)?.toMsgUpdate()

    /**
     * Runs selectBarber; only an alternative barber of an unavailable slot changes anything.
     */
    fun onBarberChanged(state: State, barber: Barber): Update<State, Msg, Deps> =
        selectBarber(state, barber).toMsgUpdate()

    /**
     * Runs selectDate; only an alternative date of an unavailable slot changes anything.
     */
    fun onAlternativeSelected(state: State, alternative: LocalDate): Update<State, Msg, Deps> =
        selectDate(state, alternative).toMsgUpdate()
}
