/*
 * Waits one second on the main dispatcher, then yields a single OnResend message as the effect's
 * only output.
 */
package barberunlock

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

object OnBarberUnlockedEffect: EffectSource<Deps, Msg> by EffektBuilder(Dispatchers.Main).single({
    delay(1000)
    Msg.OnResend
})
