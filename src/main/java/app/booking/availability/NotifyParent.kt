/*
 * Hands an Output to the parent listener, after an optional pause. No Event is produced.
 */
package app.booking.availability

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Event
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Output
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

internal data class NotifyParent(val output: Output, val delayInMillis: Long = 0) : EffectSource<Deps, Event> {

	// Runs on the main dispatcher.
	private val definition = EffektBuilder(Dispatchers.Main).idle<Deps, Event> { deps: Deps ->
		delay(delayInMillis)
		// Any exception from the listener is raised inside this effect's coroutine.
		deps.parentListener.onOutput(output)
	}

	override val effect get() = definition.effect
}
