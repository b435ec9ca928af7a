package app.calendar

import booking.calendar.day.BlankDay
import booking.calendar.day.DayClickHandler
import com.privovik.SquireHobokenHair.R
import booking.calendar.day.DayItemMapper
import booking.calendar.day.DayViewHolderFactory
import com.kizitonwose.calendarview.model.CalendarDay
import daydelegate.DayDelegate
import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import ellelin.DayViewHolder

/**
 * Binds the choose-time calendar's day cells: each day becomes its item, drawn by the first
 * delegate that takes it, and a tap on the cell hands the day's date and item to the click handler.
 */
class DayBinder(
    private val viewHolderFactory: DayViewHolderFactory,
    private val clickHandler: DayClickHandler,
    private val itemMapper: DayItemMapper,
    /** The delegates, asked in this order; the calendar initializes each with its context. */
    val dayBinderInitializers: List<DayDelegate>
) : com.kizitonwose.calendarview.ui.DayBinder<ViewContainer> {

    override fun create(view: View): ViewContainer = viewHolderFactory.invoke(view) as ViewContainer

    override fun bind(container: ViewContainer, day: CalendarDay) {
        val item = itemMapper.createItem(day)
        container.view.setOnClickListener { clickHandler.invoke(day.date, item) }
        // The factory's day cell shows the day of the month; the first delegate that takes the day draws the rest.
        (container as? DayViewHolder)?.dayText?.text = day.date.dayOfMonth.toString()
        dayBinderInitializers.firstOrNull { it.isForViewType(item) }?.onBindViewHolder(container, day, item)
        // The arrow cell has no art: it shows its word.
        if (item is BlankDay) (container as? DayViewHolder)?.dayText?.apply {
            text = context.getString(R.string.choose_time_open_month)
            setTextColor(context.getColor(R.color.invertedLabel))
        }
    }
}
