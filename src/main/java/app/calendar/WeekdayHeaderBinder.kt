/*
 * Fills the weekday legend above a month with one-letter day names, ordered by the default
 * locale's first day of the week. Letters equal to "S" get a different colour. The layout tag
 * marks a legend as already filled, so later binds of the same view skip all the work.
 */
package app.calendar

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import android.widget.TextView
import app.compat.InteropUtils
import com.privovik.SquireHobokenHair.R
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

class WeekdayHeaderBinder : MonthHeaderFooterBinder<ViewContainer> {
  override fun bind(viewHolder: ViewContainer, model: CalendarMonth) {
    val legendViewHolder = viewHolder as LegendViewHolder
    // Only the first bind writes to the legend; after that the tag holds that month's yearMonth.
    if (legendViewHolder.legendLayout.tag == null) {
      legendViewHolder.legendLayout.tag = model.yearMonth
      // Each child must be a TextView, and there can be at most seven children, because weekDays
      // has seven entries.
      for (i in 0 until legendViewHolder.legendLayout.getChildCount()) {
        val textView = legendViewHolder.legendLayout.getChildAt(i) as TextView
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        var weekDays = DayOfWeek.values()

        // Order `weekDays` array so that first day of `weekDays` matches `firstDayOfWeek`.
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
          // Example: if Sunday comes first, its ordinal is 6. rhs is [SUNDAY] and lhs is MONDAY
          // through SATURDAY, so the result is SUNDAY, MONDAY, …, SATURDAY.
          val indexOfFirstWeekDayInOurArray = firstDayOfWeek.ordinal
          val rhs = weekDays.sliceArray(
            indexOfFirstWeekDayInOurArray..weekDays.indices.last
          )
          val lhs = weekDays.sliceArray(
            0 until indexOfFirstWeekDayInOurArray
          )
          weekDays = rhs + lhs
        }
        val weekDayString = weekDays[i]
          .name
          .first()
          .toString()
        textView.text = weekDayString

        // Saturday and Sunday both start with "S", so both get systemGray3.
        if(weekDayString == "S"){
          textView.setTextColor(InteropUtils.getResourceColor(R.color.systemGray3, textView.context))
        } else {
          textView.setTextColor(InteropUtils.getResourceColor(R.color.systemGray1, textView.context))
        }
      }
    }
  }

  override fun create(view: View): ViewContainer =
    LegendViewHolder(view)

}
