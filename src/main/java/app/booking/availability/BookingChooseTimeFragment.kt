/*
 * Shows the booking step where a customer picks a date and time, using two lists that alternate on
 * screen: one with the calendar, time headers, messages, slots and day navigation, and one with
 * alternatives for an unavailable slot or day. onViewCreated registers an adapter delegate for
 * each row type, and every row callback is turned into a dispatched action. render rebuilds both
 * item lists from the state on each call and decides which list should be visible. When the
 * visible lists do not match the state, it starts a switch animation, stored in
 * contentAnimationJob so that a later render can cancel it. The shop time zone is read from
 * chooseTimeSelectionArgs while the delegates are built, so the arguments must be set before the
 * view is created.
 */
package app.booking.availability

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import booking.calendar.day.CalendarDayState
import app.booking.chooseTime2.AdapterItemFactory
import app.booking.chooseTime2.AlternativeBarbersBinder
import app.booking.chooseTime2.AlternativeBarbersBindingInflater
import app.booking.chooseTime2.AlternativeBarbersLayoutInflater
import app.booking.chooseTime2.AlternativeDatesBinder
import app.booking.chooseTime2.AlternativeDatesBindingInflater
import app.booking.chooseTime2.AlternativeDatesLayoutInflater
import app.booking.chooseTime2.AlternativesFooterBinder
import app.booking.chooseTime2.AlternativesFooterBindingInflater
import app.booking.chooseTime2.AlternativesFooterLayoutInflater
import app.booking.chooseTime2.AlternativesHeaderBinder
import app.booking.chooseTime2.AlternativesHeaderBindingInflater
import app.booking.chooseTime2.AlternativesHeaderLayoutInflater
import app.booking.chooseTime2.AlternativesMessageBinder
import app.booking.chooseTime2.AlternativesMessageBindingInflater
import app.booking.chooseTime2.AlternativesMessageLayoutInflater
import app.booking.chooseTime2.BookingChooseTimeCalendarItem
import app.booking.chooseTime2.BookingTimesUnavailableDayItem
import app.booking.chooseTime2.BookingTimesUnavailableSlotItem
import app.booking.chooseTime2.CalendarBinder
import app.booking.chooseTime2.calendarBinding
import app.booking.chooseTime2.CalendarLayoutInflater
import app.booking.chooseTime2.CalendarLoadingBinder
import app.booking.chooseTime2.CalendarLoadingBindingInflater
import app.booking.chooseTime2.CalendarLoadingLayoutInflater
import app.booking.chooseTime2.DayNavigationBinder
import app.booking.chooseTime2.DayNavigationBindingInflater
import app.booking.chooseTime2.DayNavigationLayoutInflater
import app.booking.chooseTime2.DefaultDecorationItem
import app.booking.chooseTime2.IsAlternativeBarbersItem
import app.booking.chooseTime2.IsAlternativeDatesItem
import app.booking.chooseTime2.IsAlternativesFooterItem
import app.booking.chooseTime2.IsAlternativesHeaderItem
import app.booking.chooseTime2.IsAlternativesMessageItem
import app.booking.chooseTime2.IsCalendarItem
import app.booking.chooseTime2.IsCalendarLoadingItem
import app.booking.chooseTime2.IsDayNavigationItem
import app.booking.chooseTime2.IsTimeSlotsItem
import app.booking.chooseTime2.IsTimesHeaderItem
import app.booking.chooseTime2.IsTimesMessageItem
import app.booking.chooseTime2.IsUnavailableDayItem
import app.booking.chooseTime2.IsUnavailableTimeSlotItem
import app.booking.chooseTime2.TimeSlotsBinder
import app.booking.chooseTime2.TimeSlotsBindingInflater
import app.booking.chooseTime2.TimeSlotsLayoutInflater
import app.booking.chooseTime2.TimesHeaderBinder
import app.booking.chooseTime2.TimesHeaderBindingInflater
import app.booking.chooseTime2.TimesHeaderLayoutInflater
import app.booking.chooseTime2.TimesMessageBinder
import app.booking.chooseTime2.TimesMessageBindingInflater
import app.booking.chooseTime2.TimesMessageLayoutInflater
import app.booking.chooseTime2.UnavailableDayBinder
import app.booking.chooseTime2.UnavailableDayBindingInflater
import app.booking.chooseTime2.UnavailableDayLayoutInflater
import app.booking.chooseTime2.UnavailableTimeSlotBinder
import app.booking.chooseTime2.UnavailableTimeSlotBindingInflater
import app.booking.chooseTime2.UnavailableTimeSlotLayoutInflater
import app.viewmodel.ScopedViewModelFactory
import app.viewmodel.StateViewModel
import app.viewmodel.obtainViewModel
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.TimeTexts
import app.viewbinding.viewBinding
import com.privovik.common.viewLifecycleVar
import com.privovik.resources.Text
import com.privovik.squire.data.features.barbers.Barber
import app.binding3.ChooseTimeContentBinding as FragmentBookingChooseTimeBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.CalendarInfo.Mode
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.SelectedSlot
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelectionViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.config.Module
import ui.insets.InsetsHelper
import recycler.adapter.AdapterItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth

class BookingChooseTimeFragment : EffektFragment<BookingChooseTimeSelection.State, Msg, BookingChooseTimeSelection.Deps>(R.layout.fragment_booking_choose_time) {

    /**
     * Created on first access, which is the presenter getter, through a factory given the
     * fragment's scope and the fragment itself; NONE drops locking, so it must only be read from
     * the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ScopedViewModelFactory(scope, this), BookingChooseTimeSelectionViewModel::class.java)
    }

    /**
     * Read in onViewCreated for the shop time zone passed to the calendar binder, so it has to be
     * assigned before the view is created.
     */
    var chooseTimeSelectionArgs by FragmentArgumentDelegate<BookingChooseTimeSelectionArgs>()

    /**
     * A single lambda instance, so every caller of getRetryAction receives the same object and
     * dispatching through it always sends Action.Retry.
     */
    private val retryAction: () -> Unit = { dispatch(Action.Retry) }

    /** System back closes the step, as the flow's back arrow does (the selection's Close goes up as the flow's Back). */
    override val scopeInitializer: () -> Unit = { dispatch(Msg.Close) }

    /**
     * Binds to the root view that was already inflated from the layout id given to the superclass
     * constructor; requireView throws if this is read while no view exists.
     */
    private val binding by viewBinding { fragment: Fragment ->
        FragmentBookingChooseTimeBinding.bind(fragment.requireView())
    }

    /**
     * Holds the running list-switch coroutine; the delegate is given a cleanup that cancels the
     * stored Job, and render cancels any previous job itself before launching a new one.
     */
    private var contentAnimationJob: Job? by viewLifecycleVar({ job: Job -> job.cancel() })

    /**
     * Both lists get the same default insets because either one may be the list on screen.
     */
    override fun applyViewStyles() {
        val contentBinding = binding
        InsetsHelper.applyDefaultInsets(contentBinding.timesContent)
        InsetsHelper.applyDefaultInsets(contentBinding.alternativeTimesContent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentBinding = binding

        // With the item animator removed, changed rows are swapped in place without the default
        // change animation; the fixed-size flag tells RecyclerView that its own size does not
        // depend on the adapter contents.
        contentBinding.timesContent.run {
            itemAnimator = null
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            // For each item, the delegate whose Is…Item check accepts it is chosen; it inflates
            // with the layout inflater, creates the view binding with the binding inflater, and
            // then fills it with the binder.
            addDelegates(
                adapterDelegateViewBinding(
                    CalendarLoadingBindingInflater,
                    IsCalendarLoadingItem(),
                    CalendarLoadingLayoutInflater,
                    CalendarLoadingBinder
                ),
                adapterDelegateViewBinding(
                    ::calendarBinding,
                    IsCalendarItem(),
                    CalendarLayoutInflater,
                    CalendarBinder(
                        object : BookingChooseTimeCalendarWidget.OnCalendarListener {
                            // Raised by the calendar widget once it is displayed and forwarded as
                            // an action without data.
                            override fun onCalendarShown() {
                                dispatch(Action.CalendarShown)
                            }

                            // Paging the calendar sends the new year and month, so the state can
                            // load the days for that month.
                            override fun onMonthChanged(yearMonth: YearMonth) {
                                dispatch(Action.MonthChanged(yearMonth))
                            }
                        },
                        chooseTimeSelectionArgs.shop.timeZone,
                        { dispatch(Action.ClearSelection) },
                        { date: LocalDate -> dispatch(Action.DateSelected(date)) }
                    )
                ),
                adapterDelegateViewBinding(
                    TimesHeaderBindingInflater,
                    IsTimesHeaderItem(),
                    TimesHeaderLayoutInflater,
                    TimesHeaderBinder
                ),
                adapterDelegateViewBinding(
                    TimesMessageBindingInflater,
                    IsTimesMessageItem(),
                    TimesMessageLayoutInflater,
                    TimesMessageBinder
                ),
                adapterDelegateViewBinding(
                    TimeSlotsBindingInflater,
                    IsTimeSlotsItem(),
                    TimeSlotsLayoutInflater,
                    TimeSlotsBinder { date: LocalDate, time: LocalTime ->
                        dispatch(Action.TimeSelected(date, time))
                    }
                ),
                adapterDelegateViewBinding(
                    DayNavigationBindingInflater,
                    IsDayNavigationItem(),
                    DayNavigationLayoutInflater,
                    DayNavigationBinder(
                        { date: LocalDate -> dispatch(Action.AlternativeDateSelected(date)) },
                        { date: LocalDate -> dispatch(Action.UnavailableDay(date)) }
                    )
                )
            )
        }

        // Configured like the times list, with delegates only for alternative rows; render leaves
        // this list empty whenever there are no alternatives to show.
        contentBinding.alternativeTimesContent.run {
            itemAnimator = null
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            // Choosing an alternative time, day, date or barber here only dispatches an action;
            // the state change that follows decides which list is shown next.
            addDelegates(
                adapterDelegateViewBinding(
                    UnavailableTimeSlotBindingInflater,
                    IsUnavailableTimeSlotItem(),
                    UnavailableTimeSlotLayoutInflater,
                    UnavailableTimeSlotBinder { dateTime: LocalDateTime ->
                        dispatch(Action.AlternativeTimeSelected(dateTime))
                    }
                ),
                adapterDelegateViewBinding(
                    UnavailableDayBindingInflater,
                    IsUnavailableDayItem(),
                    UnavailableDayLayoutInflater,
                    UnavailableDayBinder { date: LocalDate -> dispatch(Action.AlternativeDaySelected(date)) }
                ),
                adapterDelegateViewBinding(
                    AlternativesHeaderBindingInflater,
                    IsAlternativesHeaderItem(),
                    AlternativesHeaderLayoutInflater,
                    AlternativesHeaderBinder
                ),
                adapterDelegateViewBinding(
                    AlternativesMessageBindingInflater,
                    IsAlternativesMessageItem(),
                    AlternativesMessageLayoutInflater,
                    AlternativesMessageBinder
                ),
                adapterDelegateViewBinding(
                    AlternativeDatesBindingInflater,
                    IsAlternativeDatesItem(),
                    AlternativeDatesLayoutInflater,
                    AlternativeDatesBinder { date: LocalDate -> dispatch(Action.DaySelected(date)) }
                ),
                adapterDelegateViewBinding(
                    AlternativesFooterBindingInflater,
                    IsAlternativesFooterItem(),
                    AlternativesFooterLayoutInflater,
                    AlternativesFooterBinder
                ),
                adapterDelegateViewBinding(
                    AlternativeBarbersBindingInflater,
                    IsAlternativeBarbersItem(),
                    AlternativeBarbersLayoutInflater,
                    AlternativeBarbersBinder(
                        { barber: Barber -> dispatch(Action.BarberSelected(barber)) },
                        { barber: Barber -> dispatch(Action.BarberDeselected(barber)) }
                    )
                )
            )
        }
    }

    /**
     * Each call rebuilds both lists in full from the state. The calendar is drawn only when days
     * are loaded and a date is selected; the alternatives list is filled only for an unavailable
     * time slot or unavailable day.
     */
    override fun render(state: BookingChooseTimeSelection.State) {
        // Set by the lambda below when the placeholder row is used, and read again at the end for
        // the animation and the submit callback.
        var showsPlaceholder = false
        val onPlaceholderShown = { showsPlaceholder = true }

        val items = ArrayList<AdapterItem>()
        val days = state.days
        // Both the days and a selected date are needed for the calendar; with either one missing,
        // the else branch adds a placeholder decoration row in its place.
        if (days != null && state.calendarInfo.selectedDate != null) {
            val selectedSlot = state.selectedSlot
            // For an unavailable day, the calendar and time items come from the slot's own
            // calendar info rather than from the state, so the view reflects the day the
            // alternatives refer to.
            val calendarInfo = if (selectedSlot is SelectedSlot.UnavailableDaySlot) {
                selectedSlot.calendarInfo
            } else {
                state.calendarInfo
            }
            // The selected date and mode are read from whichever calendar info was chosen above.
            val selectedDate = calendarInfo.selectedDate!!
            val mode = calendarInfo.mode

            // A HashSet keeps no order and merges equal entries, so two identical day states
            // become one.
            val dayStates = HashSet<CalendarDayState>()
            for (info in days) {
                // Mapped by ordinal, so this depends on the declaration order of the day type
                // enum. Reordering it silently changes the day states, and an added constant
                // throws NoWhenBranchMatchedException.
                val dayState = when (info.dayType.ordinal) {
                    0 -> CalendarDayState.WorkingDay(info.date, info.occupancy)
                    1 -> CalendarDayState.OutsideWorkingDay(info.date)
                    2 -> CalendarDayState.OutsideBookingDay(info.date)
                    else -> throw NoWhenBranchMatchedException()
                }
                dayStates.add(dayState)
            }
            // Month mode draws the widget by year and month, and week mode by the week's start
            // date.
            val calendarState = when (mode) {
                is Mode.Month -> BookingChooseTimeCalendarWidget.CalendarState.Month(mode.yearMonth)
                is Mode.Week -> BookingChooseTimeCalendarWidget.CalendarState.Week(mode.weekStart)
            }
            // The calendar row always comes first, followed by the time rows built by the factory
            // for the same calendar info.
            items.add(BookingChooseTimeCalendarItem(dayStates, selectedDate, calendarState))
            items.addAll(AdapterItemFactory.createTimeItems(calendarInfo, state))
        } else {
            onPlaceholderShown()
            // The placeholder is followed by time items built from the state's own calendar info,
            // because there is no slot-specific calendar to prefer here.
            items.add(DefaultDecorationItem.INSTANCE)
            items.addAll(AdapterItemFactory.createTimeItems(state.calendarInfo, state))
        }

        // A null value means the times list should be shown; any non-null list, including an empty
        // one, selects the alternatives list.
        val alternativeItems: ArrayList<AdapterItem>?
        if (state.days != null && state.calendarInfo.selectedDate != null) {
            val slot = state.selectedSlot
            if (slot != null) {
                // Unavailable time: a card for the slot comes first, followed by rows for
                // alternative barbers and dates, with titles that carry the slot's time.
                if (slot is SelectedSlot.UnavailableTimeSlot) {
                    val adapterItems = ArrayList<AdapterItem>()
                    // With any barber, a fixed string resource is used; with a chosen barber, that
                    // barber's full name is used.
                    val barberText: Text = when (val barberInfo = state.selectedBarber) {
                        is SelectedBarberInfo.AnyBarber -> Text.ResText(R.string.booking_cart_any_barber)
                        is SelectedBarberInfo.WithBarber -> Text.PlainText(barberInfo.barber.name.fullName)
                    }
                    // The format string gets the slot's date and time plus its time text as the
                    // only argument.
                    val unavailableText = Text.TemporalText(
                        slot.dateTime,
                        R.string.choose_time_times_unavailable_time_slot_format,
                        listOf(TimeTexts.toTimeTextFromDateTime(slot.dateTime))
                    )
                    adapterItems.add(BookingTimesUnavailableSlotItem(slot.dateTime, barberText, unavailableText))
                    // The barbers title is a resource text whose single argument is itself a
                    // temporal text for the slot's time.
                    val barbersTitle = Text.ResText(
                        R.string.choose_time_alternatives_barbers_title,
                        listOf(
                            Text.TemporalText(
                                slot.dateTime,
                                R.string.choose_time_alternatives_for_time_slot_barbers_title_format,
                                listOf(TimeTexts.toTimeTextFromDateTime(slot.dateTime))
                            )
                        )
                    )
                    val alternativeBarbers = slot.alternativeBarbers
                    val datesTitle = Text.TemporalText(
                        slot.dateTime,
                        R.string.choose_time_alternatives_for_time_slot_date_title,
                        listOf(TimeTexts.toTimeTextFromDateTime(slot.dateTime))
                    )
                    val alternativeDates = slot.alternativeDates
                    // The date and barber passed to the factory come from the slot's alternatives
                    // date-time and its selected barber value; the barber is null unless that
                    // value is a specific barber.
                    val currentDate = slot.alternativesDateTime.toLocalDate()
                    val selectedBarber = slot.selectedBarberInfo.value as? SelectedBarberInfo.WithBarber
                    adapterItems.addAll(
                        AdapterItemFactory.create(
                            barbersTitle,
                            alternativeBarbers,
                            datesTitle,
                            alternativeDates,
                            currentDate,
                            selectedBarber?.barber
                        )
                    )
                    alternativeItems = adapterItems
                } else if (slot !is SelectedSlot.UnavailableDaySlot) {
                    alternativeItems = null
                } else {
                    val adapterItems = ArrayList<AdapterItem>()
                    val barberText: Text = when (val barberInfo = state.selectedBarber) {
                        is SelectedBarberInfo.AnyBarber -> Text.ResText(R.string.booking_cart_any_barber)
                        is SelectedBarberInfo.WithBarber -> Text.PlainText(barberInfo.barber.name.fullName)
                    }
                    // Picked by ordinal, like the day types above: 0 uses the day-off format, 1
                    // uses the day-range format, and any other ordinal throws.
                    val unavailableText = when (slot.reason.ordinal) {
                        0 -> Text.TemporalText(slot.date, R.string.choose_time_times_unavailable_day_off_format)
                        1 -> Text.TemporalText(slot.date, R.string.choose_time_times_unavailable_day_range_format)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    adapterItems.add(BookingTimesUnavailableDayItem(slot.date, barberText, unavailableText))
                    // Read from the slot's selected barber and not from the state's, so the dates
                    // title follows the barber the alternatives were computed for.
                    val selectedBarber = (slot.selectedBarber as? SelectedBarberInfo.WithBarber)?.barber
                    val barbersTitle = Text.ResText(
                        R.string.choose_time_alternatives_barbers_title,
                        listOf(
                            Text.TemporalText(
                                slot.date,
                                R.string.choose_time_alternatives_for_day_slot_barbers_title_format
                            )
                        )
                    )
                    val alternativeBarbers = slot.alternativeBarbers
                    // With no specific barber the title is the any-barber string; otherwise it
                    // names the barber by first name, or by full name when the first name is null.
                    val datesTitle = if (selectedBarber == null) {
                        Text.ResText(R.string.choose_time_alternatives_for_day_slot_date_any_barber_title)
                    } else {
                        val name = selectedBarber.name
                        Text.ResText(
                            R.string.choose_time_alternatives_for_day_slot_date_specific_barber_title,
                            listOf(Text.PlainText(name.firstName ?: name.fullName))
                        )
                    }
                    // Unlike the time-slot case, no current date or barber is passed to the
                    // factory.
                    adapterItems.addAll(
                        AdapterItemFactory.create(
                            barbersTitle,
                            alternativeBarbers,
                            datesTitle,
                            slot.alternativeDates,
                            null,
                            null
                        )
                    )
                    alternativeItems = adapterItems
                }
            } else {
                alternativeItems = null
            }
        } else {
            alternativeItems = null
        }

        // Copied into a val so the coroutine launched below captures a fixed value.
        val placeholderShown = showsPlaceholder
        val contentBinding = binding
        val showAlternatives = alternativeItems != null
        // On the first render both lists are hidden, so the visibility and alpha matching the
        // state are set directly; the check below then finds the content up to date, and no
        // animation starts.
        if (!contentBinding.timesContent.isVisible && !contentBinding.alternativeTimesContent.isVisible) {
            contentBinding.timesContent.isVisible = !showAlternatives
            contentBinding.timesContent.alpha = if (!showAlternatives) 1.0f else 0.0f
            contentBinding.alternativeTimesContent.isVisible = showAlternatives
            contentBinding.alternativeTimesContent.alpha = if (showAlternatives) 1.0f else 0.0f
        }
        val timesVisible = contentBinding.timesContent.isVisible
        val alternativesVisible = contentBinding.alternativeTimesContent.isVisible
        val showTimes = !showAlternatives
        // The switch animation is restarted only when the shown lists do not match the state yet.
        val contentUpToDate = showTimes == timesVisible && showAlternatives == alternativesVisible ||
            timesVisible && alternativesVisible &&
            showAlternatives == (contentBinding.alternativeTimesContent.adapter!!.itemCount > 0)
        if (!contentUpToDate) {
            val animatedBinding = binding
            // The earlier switch is cancelled first. Layout of the alternatives list is suppressed
            // while switching to times, and both lists are made visible before the new job starts.
            contentAnimationJob?.cancel()
            animatedBinding.alternativeTimesContent.suppressLayout(showTimes)
            animatedBinding.timesContent.isVisible = true
            animatedBinding.alternativeTimesContent.isVisible = true
            // Launched in the view lifecycle scope, so the coroutine is cancelled when the
            // fragment's view is destroyed.
            contentAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
                animateContentSwitch(showAlternatives, animatedBinding, placeholderShown, this@BookingChooseTimeFragment)
            }
        }
        // The times list receives its callback with the placeholder flag. A null alternatives list
        // is submitted as an empty list, which clears any rows left from an earlier state.
        contentBinding.timesContent.submitItems(items, TimesSubmitCallback(placeholderShown, contentBinding))
        contentBinding.alternativeTimesContent.submitItems(alternativeItems ?: emptyList(), null)
    }

    /**
     * Returns the stored lambda rather than creating a new one, so every call returns the same
     * instance.
     */
    fun getRetryAction(): () -> Unit {
        return retryAction
    }

    /**
     * A new array is built on each access and holds only the selection module, which is
     * constructed with this fragment.
     */
    override val scopeModules: Array<Module> get() {
        return arrayOf<Module>() + BookingChooseTimeSelectionModule(this)
    }

    /**
     * The first read creates the view model through the lazy delegate above.
     */
    override val presenter: BookingChooseTimeSelectionViewModel get() {
        return viewModel
    }

    /**
     * Declared with an empty body.
     */
    companion object
}
