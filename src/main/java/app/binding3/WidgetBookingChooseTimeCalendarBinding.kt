/*
 * Groups the views of the choose-time calendar widget: separate week and month calendars, each in
 * its own container, plus the month label, a today button and an availability legend.
 */
package app.binding3

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.kizitonwose.calendarview.CalendarView
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget

/** The choose-time calendar widget: week and month calendars, month title, today and legend. */
class WidgetBookingChooseTimeCalendarBinding(
    private val rootView: BookingChooseTimeCalendarWidget,
    @JvmField val availabilityLegend: LinearLayout,
    @JvmField val month: TextView,
    @JvmField val monthCalendar: CalendarView,
    @JvmField val monthContainer: ConstraintLayout,
    @JvmField val today: MaterialButton,
    @JvmField val weekCalendar: CalendarView,
    @JvmField val weekContainer: FrameLayout,
) : ViewBinding {
    /**
     * Returns the widget typed as its own class, not a plain View, so callers can use its API
     * without a cast.
     */
    override fun getRoot(): BookingChooseTimeCalendarWidget = rootView
}
