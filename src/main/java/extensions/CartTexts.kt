package extensions

import android.widget.TextView
import androidx.core.view.isVisible
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    isVisible = value != null
}

/** The chosen time as the cart shows it ("Tue, Mar 4 at 10:30 AM"), or the waiting list day. */
fun BookingInfo.toTimeText(): CharSequence? =
    when (val timeInfo = orderSelection.timeInfo) {
        is BookingOrderSelection.SelectedTimeInfo.TimeSlot ->
            timeInfo.time.zonedDateTime.format(DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a", Locale.US))
        is BookingOrderSelection.SelectedTimeInfo.WaitingList ->
            timeInfo.day.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US))
        null -> null
    }
