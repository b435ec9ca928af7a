package daydelegate

import android.content.Context
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer

/** Draws the day cells of the items it takes; a calendar's day binder asks its delegates in turn. */
abstract class DayDelegate {
    abstract fun isForViewType(item: DayItem): Boolean

    abstract fun onBindViewHolder(container: ViewContainer, day: CalendarDay, item: DayItem)

    /** Prepares what the delegate reads from the calendar's context, once, before any cell is drawn. */
    open fun init(context: Context) {}

    /** The same, as the calendar widget calls it. */
    fun bind(context: Context) = init(context)
}
