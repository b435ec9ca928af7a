/*
 * Builds a time-picking screen on CalendarScreenBinding: a calendar running from the current month
 * to the same month a year later, and a three-column grid of times. Clicks and calendar callbacks
 * become Action values in one PublishRelay, and subscribe exposes that relay. accept draws each
 * ViewModel by diffing it against lastState. On a date change it refreshes and scrolls to the
 * date, and it relabels the month title. It rebuilds the time list and uses showNextTimeStatus to
 * show or hide the hint and the next-time button.
 */
package app.booking.calendar

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CalendarScreenBinding
import app.booking.calendar.ChooseTimeScreen.Action
import app.booking.calendar.ChooseTimeScreen.Dependencies
import app.booking.calendar.ChooseTimeScreen.ViewModel
import app.booking.calendar.ChooseTimeScreen.ViewModel.NextTimeStatus
import app.calendar.CalendarDayAdapter
import app.calendar.WeekdayHeaderBinder
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getFormattedRootString
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.getRootString
import com.kizitonwose.calendarview.utils.Size
import listing.ItemAdapter
import listing.SectionSpacingDecoration
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import com.jakewharton.rxrelay2.PublishRelay
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Produces user actions and consumes view state, like the redesigned variant, but with no waiting
 * list and no confirm-button delay.
 */
class TimeSlotPickerView(@JvmField val binding: CalendarScreenBinding) : ChooseTimeScreen,
    ObservableSource<Action>, Consumer<ViewModel> {

    override val root: ViewGroup = binding.root

    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    private val dateFormatter = DateTimeFormatter.ofPattern("M/d")

    /**
     * Every action goes through this relay. It keeps no history, so only observers subscribed at
     * the time of an action receive it.
     */
    @JvmField val events = PublishRelay.create<Action>()
    @JvmField val adapter: ItemAdapter
    /**
     * Null until the first accept call, which makes the first call refresh only the new date and
     * set the title.
     */
    @JvmField var lastState: ViewModel? = null

    init {
        val v = binding
        with(v) {
            recycler.addItemDecoration(SectionSpacingDecoration())
            // Configure the recycler with an adapter
            adapter = ItemAdapter(SlotSelectionListener(this@TimeSlotPickerView))
            recycler.adapter = adapter
            recycler.itemAnimator = DefaultItemAnimator()

            // Three columns. GridSpanProvider receives this view and decides the span of each
            // item.
            recycler.layoutManager = GridLayoutManager(getRootContext(v), 3, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = GridSpanProvider(this@TimeSlotPickerView)
            }

            confirmButton.setOnClickListener { events.accept(Action.Confirm) }

            // ScrollElevationListener is given the whole binding and runs on every scroll change
            // of scrollView.
            scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollElevationListener(binding))

            // set up clicks
            backButton.setOnClickListener { events.accept(Action.Back) }
            // The next-time button and the confirm button both send Confirm.
            nextTime.setOnClickListener { events.accept(Action.Confirm) }

            val currentMonth = YearMonth.now()
            val endMonth = currentMonth.plusMonths(12)
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            calendar.setup(currentMonth, endMonth, firstDayOfWeek)
            // Scrolls to the current month right after setup, so the title and the visible grid
            // match from the start.
            calendar.scrollToMonth(currentMonth)
            monthTitle.text = monthFormatter.format(currentMonth)

            // Each day column is one seventh of the screen width in pixels, rounded down. For
            // example, 1440 px gives 205 px.
            val daySize = Resources.getSystem().displayMetrics.widthPixels / 7
            val height = getRootContext(v).resources.getDimensionPixelSize(R.dimen.calendar_day_height)
            calendar.daySize = Size(daySize, height)

            calendar.monthScrollListener = MonthScrollListener(this@TimeSlotPickerView)
            // The day binder receives this view through a state provider and a date-selection
            // listener.
            calendar.dayBinder = CalendarDayAdapter(LoadingStateProvider(this@TimeSlotPickerView), DateSelectionListener(this@TimeSlotPickerView))
            calendar.monthHeaderBinder = WeekdayHeaderBinder()

            val today = LocalDate.now()
            // Asks for today's times at construction.
            events.accept(Action.DateSelected(today))
        }
    }

    override fun accept(vm: ViewModel) {
        with(binding) {
            // One loading indicator covers both day loading and month loading.
            loadingView.loading = vm.isLoadingDays || vm.isLoadingMonths

            if (lastState?.selectedDate != vm.selectedDate) {
                // deselect old date and select new
                lastState?.selectedDate?.let { calendar.notifyDateChanged(it) }
                val dateToSelect = vm.selectedDate
                calendar.notifyDateChanged(dateToSelect)
                // Besides the highlight refresh, the calendar also scrolls to the newly selected
                // date.
                calendar.scrollToDate(dateToSelect)
            }

            // The calendar is not scrolled here. Only the title follows visibleMonth, and it is
            // left unchanged when the month stays the same.
            if (lastState?.visibleMonth != null && lastState?.visibleMonth != vm.visibleMonth) {
                monthTitle.text = monthFormatter.format(vm.visibleMonth)
            } else if (lastState?.visibleMonth == null) {
                monthTitle.text = monthFormatter.format(vm.visibleMonth)
            }

            adapter.items = vm.availableTimes
            adapter.notifyDataSetChanged()

            // The full calendar refresh is posted to the calendar's message queue instead of
            // running inside this call.
            calendar.post { calendar.notifyCalendarChanged() }

            // nextTime is shown only for SHOW_BUTTON. Every other status hides it.
            when (vm.showNextTimeStatus) {
                NextTimeStatus.SHOW_BUTTON -> {
                    // The hint names the selected date, for example "12/25".
                    noTimeHint.text = getFormattedRootString(
                        binding,
                        R.string.no_available_times_on,
                        vm.selectedDate.format(dateFormatter)
                    )
                    noTimeHint.isVisible = true
                    nextTime.isVisible = true
                }

                // These two statuses show a fixed message that depends on which one applies, and
                // they hide the next-time button.
                NextTimeStatus.SHOW_NO_TIME_AT_ALL, NextTimeStatus.SHOW_NO_TIME_FURTHER -> {
                    noTimeHint.text = getRootString(
                        binding,
                        if (vm.showNextTimeStatus == NextTimeStatus.SHOW_NO_TIME_FURTHER) R.string.no_available_times_further
                        else R.string.no_available_times_error
                    )
                    noTimeHint.isVisible = true
                    nextTime.isVisible = false
                }

                else -> {
                    noTimeHint.isVisible = false
                    nextTime.isVisible = false
                }
            }
        }
        // Saved after all updates, so the next call compares against this snapshot.
        lastState = vm
    }

    override fun subscribe(observer: Observer<in Action>) {
        events.subscribe(observer)
    }

    /**
     * Ignores its argument and returns TimeSlotPickerViewFactory.INSTANCE.
     */
    class ScreenVoidFunction : Dependencies {
        override fun invoke(dependencies: Void?): TimeSlotPickerViewFactory = TimeSlotPickerViewFactory.INSTANCE
    }
}
