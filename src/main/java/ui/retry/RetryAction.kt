package ui.retry

import app.booking.chooselocation2.ChooseLocationFragment
import app.booking.chooselocation2.LocationSearchEvent

/** Loads the shops of the choose-location screen again. */
class RetryAction(private val fragment: ChooseLocationFragment) : () -> Unit {
    override fun invoke() = fragment.dispatch(LocationSearchEvent.Retry)
}
