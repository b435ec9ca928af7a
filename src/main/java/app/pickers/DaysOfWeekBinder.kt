/*
 * Fills a calendar month header with weekday labels. The week is rotated to start at the provided
 * first day. Each container is filled only once: a tag on it records the month it was bound for,
 * and any later bind returns early. The rotated order is cached and is rebuilt only when the first
 * day changes.
 */
package app.pickers

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

class DaysOfWeekBinder(
    private val firstDayOfWeekProvider: () -> DayOfWeek,
    private val dayOfWeekFormatter: (DayOfWeek, Int) -> CharSequence
) : MonthHeaderFooterBinder<ViewContainer> {

    /**
     * Defaults to the default locale's first weekday and to NARROW names in Locale.ROOT; the index
     * argument is ignored.
     */
    constructor(
        firstDayOfWeekProvider: () -> DayOfWeek = { WeekFields.of(Locale.getDefault()).firstDayOfWeek }
    ) : this(firstDayOfWeekProvider, { day, _ ->
        day.getDisplayName(TextStyle.NARROW, Locale.ROOT)
    })

    private var cachedDays: Array<DayOfWeek>? = null

    override fun bind(viewHolder: ViewContainer, model: CalendarMonth) {
        val container = viewHolder as DaysOfWeekContainer
        // Once tagged, the container keeps its labels, even if the first day changes later.
        if (container.container.tag != null) return
        container.container.tag = model.yearMonth

        val childCount = container.container.childCount
        val firstDayOfWeek = firstDayOfWeekProvider()
        // Rotate the week so that it starts with the provided first day
        if (cachedDays == null || firstDayOfWeek != cachedDays?.get(0)) {
            val daysOfWeek = DayOfWeek.values()
            cachedDays = if (firstDayOfWeek == daysOfWeek[0]) {
                daysOfWeek
            } else {
                // For SUNDAY (ordinal 6), the order is [SUNDAY] followed by [MONDAY..SATURDAY].
                daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.lastIndex) +
                        daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            }
        }
        // Child i gets cachedDays[i], so the container must have at most seven TextView children.
        for (i in 0 until childCount) {
            (container.container.getChildAt(i) as TextView).text =
                dayOfWeekFormatter(cachedDays!![i], i)
        }

    }

    override fun create(view: View): ViewContainer {
        return DaysOfWeekContainer(view)
    }

}
