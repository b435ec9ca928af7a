package app.calendar

import booking.calendar.day.DayClickHandler
import booking.calendar.day.DayItemMapper
import booking.calendar.day.DayViewHolderFactory
import com.kizitonwose.calendarview.model.CalendarDay
import daydelegate.DayContainer
import daydelegate.DayDelegate
import android.view.View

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
) : com.kizitonwose.calendarview.ui.DayBinder<DayContainer> {

    override fun create(view: View): DayContainer = viewHolderFactory.invoke(view) as DayContainer

    override fun bind(container: DayContainer, day: CalendarDay) {
        val item = itemMapper.createItem(day)
        container.view.setOnClickListener { clickHandler.invoke(day.date, item) }
        dayBinderInitializers.firstOrNull { it.isForViewType(item) }?.onBindViewHolder(container, day, item)
    }
}
