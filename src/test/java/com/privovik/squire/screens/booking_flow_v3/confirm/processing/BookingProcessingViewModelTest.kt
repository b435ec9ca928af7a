/*
 * Builds the booking processing view model with a fresh router, an input flow the test emits into,
 * and a listener that collects its outputs. finish waits until the model is Loading and collecting
 * the input flow, then emits a result. It waits for Animating and dispatches ShowResult, as the
 * sheet does once its animation ends. A failure must stay in Error with no output until the back
 * animation ends, then report BackToConfirm. A success reports Finished.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.resources.Text
import com.privovik.squire.data.network.error.ErrorDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The processing sheet shows the booking's outcome, then sends the customer on or back to confirm. */
@RunWith(RobolectricTestRunner::class)
class BookingProcessingViewModelTest {
    private val outputs = mutableListOf<BookingProcessing.Output>()
    private val inputs = BookingProcessing.InputFlow()
    private val viewModel = BookingProcessingViewModel(SavedStateHandle(), BookingProcessing.Deps(AppRouter(), inputs,
        object : BookingProcessing.ParentListener { override fun onProcessingOutput(output: BookingProcessing.Output) { outputs += output } },
        ErrorDelegate(), AlertShower.EventStream()))

    private fun state() = viewModel.state.value.state

    /** Lets the effects (on the io threads) and the main looper run until done, or fails after ten seconds. */
    private fun waitFor(done: () -> Boolean) {
        // Wall-clock time, not looper time, since the effects run on real io threads.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            // Runs what the io threads posted to the main thread since the last round.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun finish(result: BookingProcessing.ProcessingResult) {
        // The subscriber count is checked so the result isn't emitted before the view model
        // collects the flow.
        waitFor { state().uiState == BookingProcessing.UiState.Loading && inputs.subscriptionCount.value > 0 }
        runBlocking { inputs.emit(BookingProcessing.Output.ProcessingFinished(result)) }
        // The sheet animates the outcome, then reports it shown.
        waitFor { state().uiState == BookingProcessing.UiState.Animating }
        // The !! fails the test if the result holds no content to show.
        viewModel.dispatch(BookingProcessing.ProcessingEvent.ShowResult(state().processingResult!!.getContentIfNotHandled()!!))
    }

    @Test
    fun aFailureStaysOnScreenUntilDismissedThenGoesBackToConfirm() {
        finish(BookingProcessing.ProcessingResult.ProcessingFailed(Text.PlainText("Payment failed"), Text.PlainText("Try another card")))
        waitFor { state().uiState == BookingProcessing.UiState.Error }
        // While the error shows, the parent hears nothing.
        assertEquals(emptyList<BookingProcessing.Output>(), outputs)

        viewModel.dispatch(BookingProcessing.ProcessingEvent.OnBackAnimFinished)
        waitFor { outputs.isNotEmpty() }
        assertEquals(listOf(BookingProcessing.Output.BackToConfirm), outputs)
    }

    @Test
    fun aBookedAppointmentFinishesTheFlow() {
        // A success needs no dismissal to finish.
        finish(BookingProcessing.ProcessingResult.ProcessingSucceeded)
        waitFor { outputs.isNotEmpty() }
        assertEquals(listOf(BookingProcessing.Output.Finished), outputs)
    }
}
