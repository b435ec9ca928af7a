package app.calendar

import android.content.Context
import android.view.View
import booking.calendar.day.CalendarDayState
import booking.calendar.day.DayClickHandler
import booking.calendar.day.DayItemMapper
import booking.calendar.day.DayViewHolderFactory
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * The choose-time calendar's day cells: the factory makes each cell's holder, the mapper builds
 * the day's item, and the first delegate that takes the item fills the cell. A tap on a cell goes
 * to the click handler with the day's date and item.
 */
class DayBinder(
    private val dayViewHolderFactory: DayViewHolderFactory,
    private val dayClickHandler: DayClickHandler,
    private val dayItemMapper: DayItemMapper,
    private val delegates: List<CalendarDayState.TimeOfDay>,
) : com.kizitonwose.calendarview.ui.DayBinder<ViewContainer> {

    /** Resolves one delegate's context values; the widget runs each once, after building this. */
    class Initializer(private val delegate: CalendarDayState.TimeOfDay) {
        fun bind(context: Context) = delegate.init(context)
    }

    val dayBinderInitializers: List<Initializer> = delegates.map { Initializer(it) }

    override fun create(view: View): ViewContainer = dayViewHolderFactory.invoke(view) as ViewContainer

    override fun bind(container: ViewContainer, day: CalendarDay) {
        val item = dayItemMapper.createItem(day)
        delegates.firstOrNull { it.isForViewType(item) }?.onBindViewHolder(container, day, item)
        container.view.setOnClickListener { dayClickHandler.invoke(day.date, item) }
    }
}
