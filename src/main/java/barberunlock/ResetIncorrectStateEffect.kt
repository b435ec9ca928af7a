/*
 * Declares an effect source, delegated to an EffektBuilder, whose flow waits briefly and then
 * emits a single retry message before completing.
 */
package barberunlock

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * The builder is created with no arguments here, unlike the one-second effect, which passes
 * Dispatchers.Main.
 */
object ResetIncorrectStateEffect: EffectSource<Deps, Msg> by EffektBuilder().createEffekt({
    flow {
        // Emits exactly one Retry after 150 ms, then the flow completes.
        delay(150)
        emit(Msg.RetryClicked)
    }
})
