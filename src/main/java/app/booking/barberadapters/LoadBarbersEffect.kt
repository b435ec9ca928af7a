/*
 * Maps the barbers repository flow for deps.args.shop.id to BarbersLoaded events, one per
 * emission, with loading states included. Before a non-loading value is mapped, j_2.o is called
 * with what is left of extraDelay since the effect lambda ran.
 */
package app.booking.barberadapters

import android.os.SystemClock
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.google.gson.internal.j_2
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

object LoadBarbersEffect : EffectSource<BookingChooseBarberSelection.Deps, BookingChooseBarberSelection.Event> {
	private val effekt = EffektBuilder().createEffekt<BookingChooseBarberSelection.Deps, BookingChooseBarberSelection.Event> { deps ->
		val extraDelay = 2000
		// start is read each time the lambda runs for a deps, so the 2000 ms window counts from
		// that run and not from when the object was created.
		val start = SystemClock.elapsedRealtime()

		// Once loading has finished, wait until at least extraDelay ms have passed since the start
		deps.barbersRepository.getBarbersFlow(deps.args.shop.id)
			.onEach { if (!it.isLoading) j_2.o((extraDelay - (SystemClock.elapsedRealtime() - start))) }
			.map { BookingChooseBarberSelection.Event.BarbersLoaded(it) }
	}

	@Suppress("UNCHECKED_CAST")
	override val effect: suspend CoroutineScope.(BookingChooseBarberSelection.Deps) -> Flow<BookingChooseBarberSelection.Event>
		get() = effekt.effect as suspend CoroutineScope.(BookingChooseBarberSelection.Deps) -> Flow<BookingChooseBarberSelection.Event>
}
