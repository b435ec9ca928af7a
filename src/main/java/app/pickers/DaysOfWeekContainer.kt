package app.pickers

import android.view.View
import android.view.ViewGroup
import com.kizitonwose.calendarview.ui.ViewContainer

/** The calendar's days-of-week header: a row of one text view per day. */
class DaysOfWeekContainer(view: View) : ViewContainer(view) {
    val container: ViewGroup = view as ViewGroup
}
