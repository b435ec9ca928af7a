/*
 * Hosts two calendars, a one-row week strip and a six-row month grid, each in its own container,
 * and swaps them with a cross-fade and height animation. Construction inflates the layout,
 * collects its views into a binding, sizes both calendars, sets their scrolling, weekday labels
 * and month-title updates, and builds the availability legend. Callers must set firstDayOfWeek
 * before either calendar binds its weekday labels, supply day binders through setupDayBinder, and
 * then drive it with updateDate, scrollToMonth and switchCalendarContainer. selectedDate is only
 * read here; it steers the weekday highlight, the skip check in scrollToMonth and every scroll
 * done after a switch.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.view.updateLayoutParams
import booking.calendar.day.AvailabilityColorScale
import booking.calendar.day.CalendarDayState
import daydelegate.DayDelegate
import booking.calendar.day.DayClickHandler
import booking.calendar.day.DayItemMapper
import booking.calendar.day.DayViewHolderFactory
import booking.calendar.day.DeferredViewAction
import booking.calendar.day.FlingStopListener
import booking.calendar.day.ScrollStopListener
import booking.calendar.day.StopScrollTouchListener
import booking.calendar.day.ViewVisibilityState
import app.binding3.WidgetBookingChooseTimeCalendarBinding
import app.booking.adapters.ColorAlphaAnimationListener
import app.calendar.DayBinder
import app.compat.InteropUtils
import app.compat.ViewBindingFinder
import app.compat.SpanUtils
import app.extensions.firstChild
import app.ui.util.toYearMonth
import app.pickers.DaysOfWeekBinder
import com.privovik.SquireHobokenHair.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.internal.h_2
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

class BookingChooseTimeCalendarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Which calendar the widget is showing. Week carries the first day in view and Month carries
     * the visible month; only the Week case is checked, in updateDate.
     */
    sealed class CalendarState {
        data class Week(@JvmField val firstDay: LocalDate) : CalendarState()
        data class Month(val visibleMonth: YearMonth) : CalendarState()
    }

    /**
     * Stays null until a caller sets it. Both DaysOfWeekBinder instances read it lazily through
     * requireFirstDayOfWeek, so it must be set before either calendar binds a header or footer.
     */
    @JvmField var firstDayOfWeek: DayOfWeek? = null

    val requireFirstDayOfWeek: DayOfWeek
        get() = firstDayOfWeek ?: error("please call updateState first")

    /**
     * Function form of the property for Java callers; it throws the same IllegalStateException
     * from error() while firstDayOfWeek is null.
     */
    fun requireFirstDayOfWeek(): DayOfWeek = requireFirstDayOfWeek

    @JvmField var zoneId: ZoneId? = null
    @JvmField var selectedDates: Set<@JvmSuppressWildcards CalendarDayState>? = null
    /**
     * When null, updateDate does nothing, no weekday label is highlighted and the post-switch
     * scrolls are skipped.
     */
    @JvmField var selectedDate: LocalDate? = null
    /**
     * Read only by updateDate, which touches the week footer only in the Week state.
     */
    @JvmField var calendarState: CalendarState? = null
    @JvmField var pendingDate: LocalDate? = null
    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * The AnimatorSet from the latest animated switch. Each new switch cancels it first, so only
     * one height animation runs at a time.
     */
    @JvmField var runningAnimator: Animator? = null

    // Animation state, indicating whether week/month CalendarView is currently animating (hidden/shown).
    var animationState: ViewVisibilityState = ViewVisibilityState.Idle

    interface OnCalendarListener {
        fun onMonthChanged(month: YearMonth)
        fun onCalendarShown()
    }

    /**
     * Every call goes through ?., so with no listener set, month changes and Today clicks are
     * simply dropped.
     */
    var onCalendarListener: OnCalendarListener? = null

    lateinit var binding: WidgetBookingChooseTimeCalendarBinding
    lateinit var weekCalendar: CalendarView
    /**
     * Set once in bindViews to one item row plus the day legend, the same value given to the week
     * calendar's height.
     */
    @JvmField var weekHeight: Int = 0
    lateinit var monthCalendar: CalendarView
    /**
     * Month calendar height plus four grid spacings, so it covers more than the grid itself.
     */
    @JvmField var monthHeight: Int = 0
    private lateinit var monthFormatter: DateTimeFormatter

    /**
     * Views and lateinit fields are all set here, before any public method can run.
     */
    init {
        bindViews(context)
    }

    private fun bindViews(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_booking_choose_time_calendar, this)

        // Looks up a required child of the inflated layout.
        fun requireView(id: Int): View = ViewBindingFinder.findChildViewById(id, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // requireView throws for any missing id. The ids whose results are thrown away still fail
        // fast if the layout lacks them.
        val availabilityLegend = requireView(R.id.availabilityLegend) as LinearLayout
        requireView(R.id.availabilitySpace)
        requireView(R.id.iconAvailabilityBig)
        requireView(R.id.iconAvailabilitySmall)
        val month = requireView(R.id.month) as TextView
        val monthCalendarView = requireView(R.id.monthCalendar) as CalendarView
        val monthContainer = requireView(R.id.monthContainer) as ConstraintLayout
        requireView(R.id.textAvailability)
        val today = requireView(R.id.today) as MaterialButton
        val weekCalendarView = requireView(R.id.weekCalendar) as CalendarView
        val weekContainer = requireView(R.id.weekContainer) as FrameLayout
        // The binding is built by hand from the views found above, not from an inflate call.
        binding = WidgetBookingChooseTimeCalendarBinding(
            this,
            availabilityLegend,
            month,
            monthCalendarView,
            monthContainer,
            today,
            weekCalendarView,
            weekContainer
        )

        // Week strip height combines the calendar_item_height value with the
        // calendar_day_legend_height value: one row plus its legend.
        val weekCalendarHeight = h_2.e(R.dimen.calendar_item_height, this) +
            h_2.e(R.dimen.calendar_day_legend_height, this)

        // weekCalendar
        weekCalendar = binding.weekCalendar.apply {
            updateLayoutParams { height = weekCalendarHeight }
        }

        weekHeight = weekCalendarHeight

        // monthCalendar
        val monthCalendarHeight = h_2.e(R.dimen.calendar_item_height, this) * 6 +
            h_2.e(R.dimen.calendar_day_legend_height, this)
        // Six item rows plus the legend, to fit maxRowCount = 6 with END_OF_GRID, which pads every
        // month to a full six-row grid.
        monthCalendar = binding.monthCalendar.apply {
            updateLayoutParams { height = monthCalendarHeight }
        }
        // Reads back the height just set on monthCalendar and adds the grid_5, grid_1_5, grid_3
        // and grid_2 values.
        monthHeight = monthCalendar.layoutParams.height + h_2.e(R.dimen.grid_5, this) +
            h_2.e(R.dimen.grid_1_5, this) + h_2.e(R.dimen.grid_3, this) + h_2.e(R.dimen.grid_2, this)

        // The pattern comes from a string resource, so the month title follows the app's localized
        // format.
        monthFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.calendar_month_pattern))

        // initial state
        animationState = ViewVisibilityState.Idle

        // With clipping off, children can draw outside this view's bounds, for example while their
        // calendars are translated during a switch.
        setClipChildren(false)
        setClipToPadding(false)
        setClipToOutline(false)

        // No item animator, so notifyDateChanged rebinds cells in place without change animations.
        weekCalendar.itemAnimator = null
        weekCalendar.addOnScrollListener(ScrollStopListener())
        weekCalendar.addOnItemTouchListener(
            StopScrollTouchListener()
        )
        weekCalendar.onFlingListener = FlingStopListener(weekCalendar)
        weekCalendar.daySize = Size(Int.MIN_VALUE, h_2.e(R.dimen.calendar_item_height, this))

        // Colour used, together with bold text, for the weekday label that matches selectedDate.
        val daySelectedColor = ContextCompat.getColor(context, R.color.bookingChooseTimeDayTextDefault)
        // The label is built when the footer binds, so it shows the weekday of selectedDate at
        // bind time. For example, if selectedDate falls on a Wednesday, that label becomes bold
        // and coloured and the other labels stay plain.
        weekCalendar.monthFooterBinder = DaysOfWeekBinder(firstDayOfWeekProvider = { requireFirstDayOfWeek },
            dayOfWeekFormatter = { dayOfWeek, position ->
                val inFooter = position == DayOfWeek.values().size - 1
                if (inFooter) {
                    ""
                } else {
                    // Locale.ROOT gives fixed short English names such as "Mon" whatever the
                    // device locale is.
                    val label = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ROOT)
                    when (dayOfWeek) {
                        selectedDate?.dayOfWeek -> {
                            SpanUtils.colored(
                                SpannableStringBuilder().bold { append(label) },
                                daySelectedColor
                            )
                        }

                        else -> label
                    }
                }
            }
        )

        // One row per page and no month boundaries, so the week calendar scrolls as a continuous
        // strip of weeks.
        weekCalendar.updateMonthConfiguration(
            maxRowCount = 1,
            hasBoundaries = false
        )

        monthCalendar.itemAnimator = null
        monthCalendar.daySize = Size(Int.MIN_VALUE, h_2.e(R.dimen.calendar_item_height, this))
        // The month grid shows its weekday labels above the days, with no selected-day styling.
        monthCalendar.monthHeaderBinder = DaysOfWeekBinder(firstDayOfWeekProvider = { requireFirstDayOfWeek })

        // Kept in the closure so that repeated scroll callbacks for the same month trigger one
        // onMonthChanged call and one title update. Settling on March several times reports March
        // once.
        var lastYearMonth: YearMonth? = null
        monthCalendar.monthScrollListener = { calendarMonth ->
            val currentMonth = calendarMonth.yearMonth
            if (lastYearMonth != currentMonth) {
                onCalendarListener?.onMonthChanged(currentMonth)

                this.binding.month.text = monthFormatter.format(currentMonth)

                lastYearMonth = currentMonth
            }
        }

        // END_OF_GRID fills trailing cells so every month has six rows and the fixed
        // monthCalendarHeight always fits.
        monthCalendar.updateMonthConfiguration(
            outDateStyle = OutDateStyle.END_OF_GRID,
            maxRowCount = 6,
            hasBoundaries = true
        )

        // Only reports the current month to the listener and does not scroll anything itself.
        // YearMonth.now() uses the system default zone, not the zoneId field.
        binding.today.setOnClickListener {
            onCalendarListener?.onMonthChanged(YearMonth.now())
        }

        setupAvailabilityLegend(binding.availabilityLegend)
    }

    /**
     * Fills the container with one equal-width coloured segment per AvailabilityColorScale stop.
     * Only the outer ends get rounded corners.
     */
    private fun setupAvailabilityLegend(container: LinearLayout) {
        // Clearing first means calling this again replaces the segments instead of adding more.
        container.removeAllViews()

        val cornerRadius = AbsoluteCornerSize(h_2.e(R.dimen.grid_0_375, this).toFloat())
        // Half a dip, rounded to pixels, used as both start and end margin. At density 2.0 that is
        // 1 px on each side, so neighbouring segments sit 2 px apart.
        val spaceWidth = resources.displayMetrics.let {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0.5f,
                it
            ).roundToInt()
        }

        // Only the colours are kept; the stop positions are ignored, so every segment gets the
        // same width.
        val colors = AvailabilityColorScale.colorStops.map { (_, color) -> color }
        val backgrounds = colors.mapIndexed { index, color ->
            MaterialShapeDrawable().apply {
                fillColor = ColorStateList.valueOf(
                    color.resolve(context),
                )

                // Index 0 rounds the left corners, the last index rounds the right corners and the
                // middle segments stay square. With a single stop, index 0 matches first, so only
                // the left side is rounded; with no stops, nothing is added.
                shapeAppearanceModel = when (index) {
                    // first item
                    0 -> {
                        ShapeAppearanceModel.Builder()
                            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                            .build()
                    }
                    // last item
                    colors.size - 1 -> {
                        ShapeAppearanceModel.Builder()
                            .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                            .build()
                    }

                    else -> ShapeAppearanceModel.Builder().build()
                }
            }
        }

        backgrounds.forEach { background ->
            val child = View(context).apply {
                // Zero width with weight 1 splits the container equally among the segments.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f
                ).apply {
                    marginStart = spaceWidth
                    marginEnd = spaceWidth
                }

                this.background = background
            }

            container.addView(child)
        }
    }

    /**
     * Builds a DayBinder from the given collaborators and runs each of its dayBinderInitializers
     * with this view's context. apply runs before the assignment, so the binder is initialized
     * before the calendar receives it.
     */
    fun setupDayBinder(
        calendarView: CalendarView,
        dayViewHolderFactory: DayViewHolderFactory,
        dayClickHandler: DayClickHandler,
        dayItemMapper: DayItemMapper,
        halfHourOptions: List<DayDelegate>
    ) {
        calendarView.dayBinder = DayBinder(
            dayViewHolderFactory,
            dayClickHandler,
            dayItemMapper,
            halfHourOptions
        ).apply {
            dayBinderInitializers.forEach {
                it.bind(context)
            }
        }
    }

    /**
     * Rebinds [view] at the previously selected date and at [date] when they differ,
     * refreshing the week footer while the week calendar is shown.
     */
    fun updateDate(view: CalendarView, date: LocalDate) {
        // Nothing happens while selectedDate is null. This method never changes selectedDate
        // itself; it only rebinds the old and new dates and then scrolls to the new one.
        selectedDate?.let {
            // Selecting the date already selected does nothing: no rebind, no scroll.
            if (it != date) {
                // Both the old and the new cell are rebound, so each one redraws against the
                // current state.
                refreshDate(view, it)
                refreshDate(view, date)
                view.scrollToDateIfReady(date)

                if (view == weekCalendar) {
                    when (calendarState) {
                        is CalendarState.Week -> {
                            view.monthFooterBinder = weekCalendar.monthFooterBinder
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Scrolls the month grid unless selectedDate already lies in the requested month; force
     * overrides that check. A null selectedDate never matches, so it always scrolls. Nothing
     * happens while monthCalendar has no layout manager.
     */
    fun scrollToMonth(month: YearMonth, force: Boolean) {
        selectedDate.run {
            if ((this?.toYearMonth() != month || force) && monthCalendar.layoutManager != null) {
                monthCalendar.scrollToMonth(month)
            }
        }
    }

    fun switchCalendarContainer(toView: ViewGroup, fromView: ViewGroup, targetHeight: Int) {
        // Fades [fromView] out and [toView] in, sliding their calendars,
        // while the widget height animates to [targetHeight].

        runningAnimator?.cancel()
        // The previous set is stopped before the new one starts, so two height animations never
        // drive the root at once.
        runningAnimator = null

        toView.clearAnimation()
        fromView.clearAnimation()
        // Reset here and raised to Hiding only if the animated branch runs.
        animationState = ViewVisibilityState.Idle

        // Before the first layout the measured height is 0, which sends the call to the instant
        // branch below.
        val fromHeight = binding.root.measuredHeight
        // Leaving the week container moves its calendar down by the grid_5 amount; leaving the
        // month container moves it up by the same amount.
        val fromChildTransformDistance = Math.copySign(
            h_2.e(R.dimen.grid_5, this).toFloat(),
            if (fromView == binding.weekContainer) 1f else -1f
        )

        // Animates only when the root has been measured and the height actually changes; otherwise
        // it jumps straight to the end state.
        if (fromHeight > 0 && fromHeight != targetHeight) {
            // Both containers stay visible while one fades out and the other fades in.
            toView.setVisibility(View.VISIBLE)
            fromView.setVisibility(View.VISIBLE)

            animationState = ViewVisibilityState.Hiding

            // The outgoing calendar lines up on selectedDate before it fades, so it does not slide
            // away from another position.
            fromView.firstChild<CalendarView>()!!.scrollToDateIfReady(selectedDate)
            fromView.firstChild<View>()!! // animate fromView child
                .animate()
                .translationY(fromChildTransformDistance)
                .setStartDelay(0)
                .setDuration(150)
                .setInterpolator(interpolator)
                .start()
            // animate fromView
            fromView
                .animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(150)
                .withEndAction(DeferredViewAction(fromView, this, toView))
                .setInterpolator(interpolator)
                .start()
            // The incoming calendar starts 50 ms late and runs 150 ms, overlapping the outgoing
            // 0–150 ms animations by 100 ms.
            toView.firstChild<View>()!! // animate toView child
                .animate()
                .translationY(0f)
                .setStartDelay(50)
                .setDuration(150)
                .setInterpolator(interpolator)
                .start()
            // animate toView
            toView.animate()
                .alpha(1f)
                .setStartDelay(50)
                .setDuration(150)
                .setInterpolator(interpolator)
                .start()
            // Interpolates the root height from fromHeight to targetHeight over 200 ms, passing
            // each value to a ColorAlphaAnimationListener built on binding.root with vertical
            // orientation.
            val heightAnimator = ValueAnimator.ofInt(fromHeight, targetHeight)
            heightAnimator.addUpdateListener(
                ColorAlphaAnimationListener(
                    binding.root, LinearLayout.VERTICAL
                )
            )
            heightAnimator.setDuration(200)
            heightAnimator.interpolator = heightAnimator.interpolator
            // A 0→1 animator used only as a 210 ms timer. Played after the height animation, it
            // ends about 410 ms after the start, when the state returns to Idle and both calendars
            // scroll to selectedDate.
            val batchAnimator = ValueAnimator.ofInt(0, 1)
            batchAnimator.setDuration(210)
            batchAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animationState = ViewVisibilityState.Idle
                    weekCalendar.scrollToDateIfReady(selectedDate)
                    monthCalendar.scrollToDateIfReady(selectedDate)
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            val result = AnimatorSet()
            // Sequential order makes the timer begin only after the height has reached
            // targetHeight.
            result.playSequentially(heightAnimator, batchAnimator)
            result.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clears the reference once the set finishes, so the next switch has nothing
                    // left to cancel.
                    runningAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            result.start()
            // Stored after start() so the next call to this method can cancel it.
            runningAnimator = result
        } else {
            // Applies the same end state the animation reaches: the outgoing container hidden,
            // transparent and offset, the incoming one visible, opaque and at rest.
            binding.root.updateLayoutParams { height = targetHeight }
            fromView.setVisibility(View.GONE)
            fromView.firstChild<View>()!!.setTranslationY(fromChildTransformDistance)
            fromView.setAlpha(0f)
            toView.setVisibility(View.VISIBLE)
            toView.setAlpha(1f)
            toView.firstChild<View>()!!.setTranslationY(0f)
        }
    }

    /**
     * Passes the nested-scrolling flag to both calendars, so a parent scroll container treats them
     * the same way as this view.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        super.setNestedScrollingEnabled(enabled)
        binding.monthCalendar.isNestedScrollingEnabled = enabled
        binding.weekCalendar.isNestedScrollingEnabled = enabled
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Rebinds the cell of [date] in [view]. */
        @JvmStatic fun refreshDate(view: CalendarView, date: LocalDate) = view.notifyDateChanged(date)

        /**
         * Skips the scroll while the calendar has no layout manager or the date is null, so
         * callers can pass selectedDate at any time.
         */
        @JvmStatic fun CalendarView.scrollToDateIfReady(date: LocalDate?) {
            if (layoutManager != null && date != null) {
                scrollToDate(date)
            }
        }
    }
}
