package daydelegate

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer

/** The views of one calendar day cell, kept with the cell's view. */
open class DayContainer(view: View) : ViewContainer(view)
