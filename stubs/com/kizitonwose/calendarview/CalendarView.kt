// Stand-in for the 1.x calendar view (com.kizitonwose.calendarview, JitPack only): a list of months, each a header and rows of seven day views filled by the binders.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.MonthScrollListener
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import com.privovik.SquireHobokenHair.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthScrollListener: MonthScrollListener? = null

    /**
     * Plain fields here: the three view resources take effect at the next bind, orientation and
     * scrollMode only at the next setup; the library's setters apply each change to the shown
     * calendar at once.
     */
    var dayViewResource = 0
    var monthHeaderResource = 0
    var monthFooterResource = 0
    var orientation = HORIZONTAL
    var scrollMode = ScrollMode.CONTINUOUS
    var inDateStyle = InDateStyle.ALL_MONTHS
    var outDateStyle = OutDateStyle.END_OF_ROW
        private set
    /** Week rows per page; a month with more rows takes several pages. */
    var maxRowCount = 6
        set(value) { field = value; rebuildMonths() }
    /** Without boundaries the weeks run on across months, each page starting where the last ended. */
    var hasBoundaries = true
        set(value) { field = value; rebuildMonths() }

    /** A width of Int.MIN_VALUE makes each day a seventh of the calendar's width; such a height equals the width. */
    var daySize: Size = SIZE_SQUARE
        set(value) { field = value; notifyCalendarChanged() }

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var months: List<CalendarMonth> = emptyList()
    private var lastReportedMonth: CalendarMonth? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        monthFooterResource = a.getResourceId(R.styleable.CalendarView_cv_monthFooterResource, 0)
        orientation = a.getInt(R.styleable.CalendarView_cv_orientation, HORIZONTAL)
        // cv_inDateStyle is not read here, unlike the library, so inDateStyle stays ALL_MONTHS
        // until set in code.
        scrollMode = ScrollMode.values()[a.getInt(R.styleable.CalendarView_cv_scrollMode, ScrollMode.CONTINUOUS.ordinal)]
        outDateStyle = OutDateStyle.values()[a.getInt(R.styleable.CalendarView_cv_outDateStyle, OutDateStyle.END_OF_ROW.ordinal)]
        // maxRowCount takes any value here, while the library throws for one outside 1 to 6; zero
        // or less fails later, in chunked, when months are built.
        maxRowCount = a.getInt(R.styleable.CalendarView_cv_maxRowCount, 6)
        hasBoundaries = a.getBoolean(R.styleable.CalendarView_cv_hasBoundaries, true)
        a.recycle()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListener()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        layoutManager = LinearLayoutManager(context, orientation, false)
        if (scrollMode == ScrollMode.PAGED && onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
        rebuildMonths()
        adapter = MonthAdapter()
        lastReportedMonth = null
        post { notifyMonthScrollListener() }
    }

    fun updateMonthConfiguration(
        inDateStyle: InDateStyle = this.inDateStyle,
        outDateStyle: OutDateStyle = this.outDateStyle,
        maxRowCount: Int = this.maxRowCount,
        hasBoundaries: Boolean = this.hasBoundaries,
    ) {
        this.inDateStyle = inDateStyle
        this.outDateStyle = outDateStyle
        this.maxRowCount = maxRowCount
        this.hasBoundaries = hasBoundaries
        rebuildMonths()
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    fun notifyDayChanged(day: CalendarDay) = notifyDateChanged(day.date)

    fun notifyMonthChanged(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            post { notifyMonthScrollListener() }
        }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) smoothScrollToPosition(index)
    }

    fun scrollToDate(date: LocalDate) {
        val index = indexOfDate(date)
        if (index >= 0) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            post { notifyMonthScrollListener() }
        }
    }

    fun smoothScrollToDate(date: LocalDate) {
        val index = indexOfDate(date)
        if (index >= 0) smoothScrollToPosition(index)
    }

    private fun indexOfDate(date: LocalDate): Int =
        months.indexOfFirst { month -> month.weekDays.any { week -> week.any { it.date == date && it.owner == DayOwner.THIS_MONTH } } }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val index = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        return months.getOrNull(index)
    }

    private fun notifyMonthScrollListener() {
        val month = findFirstVisibleMonth() ?: months.firstOrNull() ?: return
        if (month != lastReportedMonth) {
            lastReportedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun rebuildMonths() {
        val start = startMonth ?: return
        val end = endMonth ?: return
        months = if (hasBoundaries) {
            generateSequence(start) { it.plusMonths(1) }.takeWhile { it <= end }.flatMap { month ->
                buildMonth(month).weekDays.chunked(maxRowCount).map { CalendarMonth(month, it) }
            }.toList()
        } else {
            // Boundaryless pages here always open with the in-dates completing the first week and
            // end at a week's last day, whatever the date styles say; the library honours both,
            // padding the last page to maxRowCount rows for END_OF_GRID.
            buildWeeks(start, end).chunked(maxRowCount).map { rows -> CalendarMonth(YearMonth.from(rows[0][0].date), rows) }
        }
        notifyCalendarChanged()
    }

    private fun buildMonth(yearMonth: YearMonth): CalendarMonth {
        val days = ArrayList<CalendarDay>()
        val first = yearMonth.atDay(1)
        val inDays = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        // Any style but NONE adds in-dates to every month here, so FIRST_MONTH acts as ALL_MONTHS;
        // the library gives FIRST_MONTH in-dates only in the first month.
        if (inDateStyle != InDateStyle.NONE) {
            for (i in inDays downTo 1) days.add(CalendarDay(first.minusDays(i.toLong()), DayOwner.PREVIOUS_MONTH))
        }
        for (d in 1..yearMonth.lengthOfMonth()) days.add(CalendarDay(yearMonth.atDay(d), DayOwner.THIS_MONTH))
        val last = yearMonth.atEndOfMonth()
        var next = 1L
        val target = when (outDateStyle) {
            OutDateStyle.END_OF_ROW -> (days.size + 6) / 7 * 7
            OutDateStyle.END_OF_GRID -> 42
            OutDateStyle.NONE -> days.size
        }
        while (days.size < target) days.add(CalendarDay(last.plusDays(next++), DayOwner.NEXT_MONTH))
        return CalendarMonth(yearMonth, days.chunked(7))
    }

    /** The weeks from start's first day to end's last, owned by the month they fall in when inside the range. */
    private fun buildWeeks(start: YearMonth, end: YearMonth): List<List<CalendarDay>> {
        val first = start.atDay(1)
        val last = end.atEndOfMonth()
        var day = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val days = ArrayList<CalendarDay>()
        while (day <= last || days.size % 7 != 0) {
            val owner = when {
                day < first -> DayOwner.PREVIOUS_MONTH
                day > last -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
            days.add(CalendarDay(day, owner))
            day = day.plusDays(1)
        }
        return days.chunked(7)
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return MonthHolder(root)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val root = holder.root
            // Each bind rebuilds the month's views and calls each binder's create anew; the
            // library creates a container once per recycled view and calls only bind later.
            root.removeAllViews()
            val inflater = LayoutInflater.from(root.context)
            val cellWidth = if (daySize.width == Int.MIN_VALUE) this@CalendarView.width / 7 else daySize.width
            val cellHeight = if (daySize.height == Int.MIN_VALUE) cellWidth else daySize.height
            if (monthHeaderResource != 0) {
                val header = inflater.inflate(monthHeaderResource, root, false)
                root.addView(header)
                (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.let { it.bind(it.create(header), month) }
            }
            for (week in month.weekDays) {
                val row = LinearLayout(root.context).apply { orientation = LinearLayout.HORIZONTAL }
                for (day in week) {
                    val dayView = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(root.context)
                    row.addView(dayView, LinearLayout.LayoutParams(if (cellWidth > 0) cellWidth else 0, if (cellHeight > 0) cellHeight else ViewGroup.LayoutParams.WRAP_CONTENT, if (cellWidth > 0) 0f else 1f))
                    (dayBinder as DayBinder<ViewContainer>?)?.let { it.bind(it.create(dayView), day) }
                }
                root.addView(row)
            }
            if (monthFooterResource != 0) {
                val footer = inflater.inflate(monthFooterResource, root, false)
                root.addView(footer)
                (monthFooterBinder as MonthHeaderFooterBinder<ViewContainer>?)?.let { it.bind(it.create(footer), month) }
            }
        }
    }

    companion object {
        @JvmField
        val SIZE_SQUARE = Size(Int.MIN_VALUE, Int.MIN_VALUE)
    }
}
