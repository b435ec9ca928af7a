/*
 * Builds a one-off effect that calls j_2.o(delay) and then passes output to
 * deps.parentListener.onOutput, using an EffektBuilder given Dispatchers.Main. As a data class,
 * two instances with the same output and delay are equal.
 */
package app.booking.barberadapters

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.google.gson.internal.j_2
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

data class NotifyParentEffect(
	val output: BookingChooseBarberSelection.Output,
	val delay: Long = 0L
) : EffectSource<BookingChooseBarberSelection.Deps, BookingChooseBarberSelection.Event> {
	private val effekt = EffektBuilder(Dispatchers.Main).idle<BookingChooseBarberSelection.Deps, BookingChooseBarberSelection.Event> { deps ->
		j_2.o(delay)
		deps.parentListener.onOutput(output)
	}

	@Suppress("UNCHECKED_CAST")
	override val effect: suspend CoroutineScope.(BookingChooseBarberSelection.Deps) -> Flow<BookingChooseBarberSelection.Event>
		get() = effekt.effect as suspend CoroutineScope.(BookingChooseBarberSelection.Deps) -> Flow<BookingChooseBarberSelection.Event>
}
