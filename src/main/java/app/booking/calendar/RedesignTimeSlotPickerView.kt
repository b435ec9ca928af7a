/*
 * Builds the redesigned time-picking screen on a view binding: a month calendar running from the
 * current month to the same month a year later, plus a three-column grid of available times. Taps
 * on the calendar, grid, toolbar and buttons become Action values pushed into one PublishRelay,
 * and subscribe hands that relay to observers. ViewModel snapshots arrive through accept, which
 * compares each with lastState to refresh only the changed dates and month title. It then rebuilds
 * the time list and uses showNextTimeStatus to pick which hint, next-time and waiting-list views
 * are visible.
 */
package app.booking.calendar

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RedesignCalendarBinding
import app.booking.calendar.ChooseTimeScreen.Action
import app.booking.calendar.ChooseTimeScreen.Dependencies
import app.booking.calendar.ChooseTimeScreen.ViewModel
import app.booking.calendar.ChooseTimeScreen.ViewModel.NextTimeStatus
import app.buttons.SquareButtonRunner
import app.calendar.CalendarDayAdapter
import app.calendar.WeekdayHeaderBinder
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getFormattedRootString
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.getRootString
import com.privovik.common.utils.setTextColorRes
import com.privovik.squireui.buttons.OutlineButton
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
 * Acts both as the source of user actions and as the consumer of view state.
 */
class RedesignTimeSlotPickerView(@JvmField val binding: RedesignCalendarBinding) : ChooseTimeScreen,
    ObservableSource<Action>, Consumer<ViewModel> {

    override val root: ViewGroup = binding.root

    /**
     * Both patterns use the default locale. For March 7, 2024 the title reads "March 2024" and the
     * short date reads "3/7".
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    private val dateFormatter = DateTimeFormatter.ofPattern("M/d")

    /**
     * Carries every user action. A PublishRelay keeps no history, so an action reaches only
     * observers subscribed at the moment it is accepted.
     */
    @JvmField val events = PublishRelay.create<Action>()
    @JvmField val adapter: ItemAdapter
    /**
     * Stays null until the first accept call. Each later call compares its new snapshot against
     * this one.
     */
    @JvmField var lastState: ViewModel? = null
    /**
     * Set once, when the view is built. accept measures the confirm-button delay from this time.
     */
    private var lastShownTime: Long = System.currentTimeMillis()

    init {
        val v = binding
        with(v) {
            timesList.addItemDecoration(SectionSpacingDecoration())
            // Configure the recycler with an adapter
            adapter = ItemAdapter(UuidSelectionListener(this@RedesignTimeSlotPickerView))
            timesList.adapter = adapter
            timesList.itemAnimator = DefaultItemAnimator()

            // Uses three columns. TimeSpanSizeLookup receives this view and decides how many of
            // the three columns each item spans.
            timesList.layoutManager = GridLayoutManager(getRootContext(v), 3, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = TimeSpanSizeLookup(this@RedesignTimeSlotPickerView)
            }
            // The confirm button starts hidden and shifted down by translationDp, converted to
            // pixels. For example, 80 dp on a density-2.0 screen becomes 160 px.
            confirmButton.visibility = View.INVISIBLE
            confirmButton.translationY = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                confirmButton.translationDp,
                confirmButton.resources.displayMetrics
            )

            confirmButton.setOnClickListener { events.accept(Action.Confirm) }

            // set up clicks
            calendarCancel.setOnClickListener { events.accept(Action.Back) }

            // These three dimensions are read once here and handed to the scroll listener, which
            // receives every scroll change of scrollView.
            val fadeOffset = scrollView.resources.getDimension(R.dimen.grid_3)
            val fadeIn = scrollView.resources.getDimension(R.dimen.app_bar_elevation)
            val fadeout = scrollView.resources.getDimension(R.dimen.zero_elevation)
            scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollElevationListener2(binding, fadeOffset, fadeIn, fadeout))
            toolbar.setNavigationOnClickListener { events.accept(Action.Back) }
            // The next-time button sends the same Confirm action as the confirm button.
            nextTime.setOnClickListener { events.accept(Action.Confirm) }
            waitingListButton.setOnClickListener { events.accept(Action.AddToWaitingList) }

            val currentMonth = YearMonth.now()
            val endMonth = currentMonth.plusMonths(12)
            // The week start comes from the device locale: Sunday for a US locale, Monday for many
            // European ones.
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            calendar.setup(currentMonth, endMonth, firstDayOfWeek)
            monthTitle.text = monthFormatter.format(currentMonth)

            // Each of the seven day columns gets an equal share of the full screen width, using
            // integer division. For example, 1080 px / 7 gives 154 px.
            val daySize = Resources.getSystem().displayMetrics.widthPixels / 7
            val height = getRootContext(v).resources.getDimensionPixelSize(R.dimen.calendar_day_height)
            calendar.daySize = Size(daySize, height)

            calendar.monthScrollListener = MonthSelectedListener(this@RedesignTimeSlotPickerView)
            // The day binder is given this view twice: once to supply per-day state and once to
            // receive date taps.
            calendar.dayBinder = CalendarDayAdapter(TimesStateProvider(this@RedesignTimeSlotPickerView), DateSelectedListener(this@RedesignTimeSlotPickerView))
            calendar.monthHeaderBinder = WeekdayHeaderBinder()

            val today = LocalDate.now()
            // Requests today's times as soon as the view exists. This goes through the relay, so
            // it follows the same no-history rule.
            events.accept(Action.DateSelected(today))
        }
    }

    /**
     * Applies one ViewModel snapshot, then stores it as lastState for the next comparison.
     */
    override fun accept(vm: ViewModel) {
        with(binding) {
            loadingView.loading = vm.isLoadingMonths
            // While day data loads, the next-time button shows Processing and the hint text dims
            // to the tertiary colour.
            nextTime.state = if (vm.isLoadingDays) OutlineButton.OutlineButtonState.Processing else OutlineButton.OutlineButtonState.Idle
            noTimeHint.setTextColorRes(if (vm.isLoadingDays) R.color.tertiaryLabel else R.color.secondaryLabel)

            if (vm.readyToProceed) {
                // the confirm button is shown no sooner than 300 ms after the view was created
                val elapsed = System.currentTimeMillis() - lastShownTime
                // For example, if accept runs 120 ms after creation, SquareButtonRunner is posted
                // with a 180 ms delay. When readyToProceed is false, animateOut runs on every
                // call.
                if (elapsed > 300) {
                    confirmButton.animateIn()
                } else {
                    confirmButton.postDelayed(SquareButtonRunner(confirmButton), 300 - elapsed)
                }
            } else {
                confirmButton.animateOut()
            }

            // On the first call lastState is null, so only the new date is refreshed. On later
            // calls both dates are refreshed, so the old cell loses its highlight.
            if (lastState?.selectedDate != vm.selectedDate) {
                // deselect old date and select new
                lastState?.selectedDate?.let { calendar.notifyDateChanged(it) }
                val dateToSelect = vm.selectedDate
                calendar.notifyDateChanged(dateToSelect)
            }

            // calendar.smoothScrollToMonth runs only when the month changes after the first call. The first call
            // sets only the title.
            if (lastState?.visibleMonth != null && lastState?.visibleMonth != vm.visibleMonth) {
                calendar.smoothScrollToMonth(vm.visibleMonth)
                monthTitle.text = monthFormatter.format(vm.visibleMonth)
            } else if (lastState?.visibleMonth == null) {
                monthTitle.text = monthFormatter.format(vm.visibleMonth)
            }

            // The whole list is replaced and every row and calendar day is rebound, whether or not
            // its data changed.
            adapter.items = vm.availableTimes
            adapter.notifyDataSetChanged()
            calendar.notifyCalendarChanged()

            when (vm.showNextTimeStatus) {
                NextTimeStatus.SHOW_BUTTON -> {
                    // The hint names the selected date, for example "3/7".
                    noTimeHint.text = getFormattedRootString(
                        binding,
                        R.string.no_available_times_on,
                        vm.selectedDate.format(dateFormatter)
                    )
                    noTimeHint.isVisible = true
                    nextTime.isVisible = true

                    // The waiting-list block can appear only with SHOW_BUTTON, and only when
                    // showAddToWaitingList is set. Every other status hides it.
                    waitingListBlock.isVisible = vm.showAddToWaitingList
                }

                // The two statuses share this branch and differ only in the message text.
                NextTimeStatus.SHOW_NO_TIME_AT_ALL, NextTimeStatus.SHOW_NO_TIME_FURTHER -> {
                    noTimeHint.text = getRootString(
                        binding,
                        if (vm.showNextTimeStatus == NextTimeStatus.SHOW_NO_TIME_FURTHER) R.string.no_available_times_further
                        else R.string.no_available_times_error
                    )
                    noTimeHint.isVisible = true
                    nextTime.isVisible = false

                    waitingListBlock.isGone = true
                }

                else -> {
                    noTimeHint.isVisible = false
                    nextTime.isVisible = false

                    waitingListBlock.isGone = true
                }
            }
        }
        // Stored only after all the view updates above, so those comparisons saw the previous
        // snapshot.
        lastState = vm

        // Each call posts a new ScrollToSelectedTimeTask on root, with this snapshot and a 100 ms
        // delay.
        root.postDelayed(ScrollToSelectedTimeTask(vm, this@RedesignTimeSlotPickerView), 100)
    }

    /**
     * Every observer subscribes directly to the shared relay.
     */
    override fun subscribe(observer: Observer<in Action>) {
        events.subscribe(observer)
    }

    /**
     * Ignores its argument and always returns the single ChooseTimeViewFactory.INSTANCE.
     */
    class RedesignVoidFunction : Dependencies {
        override fun invoke(dependencies: Void?) = ChooseTimeViewFactory.INSTANCE
    }
}
