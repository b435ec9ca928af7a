/*
 * Checks that the promo code view model sends a typed code to its parent once and trimmed, ignores
 * further taps while the apply runs, and reaches Applied when the result arrives on its input
 * flow. Each step drains the Robolectric main looper so that the view model's work queued on it
 * runs.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.State.ApplyState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The code sheet sends a typed code to be applied once, and is done when the cart took it. */
@RunWith(RobolectricTestRunner::class)
class BookingPromoCodeViewModelTest {
    @Test
    fun aCodeIsSentOnceAndTheSheetIsDoneWhenApplied() {
        val sent = mutableListOf<BookingPromoCode.Cmd>()
        val inputs = BookingPromoCode.ApplyFlow()
        val viewModel = BookingPromoCodeViewModel(SavedStateHandle(), BookingPromoCode.Deps(inputs,
            object : BookingPromoCode.ParentListener { override fun onCmd(cmd: BookingPromoCode.Cmd) { sent += cmd } },
            AlertShower.EventStream(), ErrorDelegate()))
        // Polls every 20 ms, draining the main looper each round, and fails with "timed out" after
        // ten seconds.
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Also waits for the view model to collect the input flow, so that the Applied result
        // emitted later has a collector.
        waitFor { viewModel.state.value.state.applyState == ApplyState.Idle && inputs.subscriptionCount.value > 0 }

        // The padded code is sent trimmed, as the check below shows.
        viewModel.dispatch(BookingPromoCode.Msg.OnApplyClicked(" welcome10 "))
        waitFor { sent.isNotEmpty() }
        // A later tap while the code is being applied sends nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        viewModel.dispatch(BookingPromoCode.Msg.OnApplyClicked("FIVEOFF"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BookingPromoCode.Cmd.ApplyCode("welcome10")), sent)
        assertEquals(ApplyState.ApplyInProgress, viewModel.state.value.state.applyState)

        runBlocking { inputs.emit(BookingPromoCode.ApplyResult.Applied) }
        waitFor { viewModel.state.value.state.applyState == ApplyState.Applied }
    }
}
