/*
 * Turns the screen's input stream into screen events: each value collected from deps.inputs is
 * wrapped in Event.InputReceived and emitted. The effekt is built once for the object, and the
 * effect getter hands it out through an unchecked cast to the EffectSource function type.
 */
package app.booking.barberadapters

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ListenForInputsEffect : EffectSource<BookingChooseBarberSelection.Deps, BookingChooseBarberSelection.Event> {
	private val effekt = EffektBuilder().createEffekt<BookingChooseBarberSelection.Deps, BookingChooseBarberSelection.Event> { deps ->
		ListenForInputsFlow(deps.inputs)
	}

	@Suppress("UNCHECKED_CAST")
	override val effect: suspend CoroutineScope.(BookingChooseBarberSelection.Deps) -> Flow<BookingChooseBarberSelection.Event>
		get() = effekt.effect as suspend CoroutineScope.(BookingChooseBarberSelection.Deps) -> Flow<BookingChooseBarberSelection.Event>

	/**
	 * A cold flow: each call to collect starts its own collection of inputs, which runs until that
	 * source completes or the collecting coroutine is cancelled.
	 */
	private class ListenForInputsFlow(
		private val inputs: BookingChooseBarberSelection.Inputs
	) : Flow<BookingChooseBarberSelection.Event> {
		override suspend fun collect(collector: FlowCollector<BookingChooseBarberSelection.Event>) {
			inputs.collect { event ->
				collector.emit(BookingChooseBarberSelection.Event.InputReceived(event))
			}
		}
	}
}
