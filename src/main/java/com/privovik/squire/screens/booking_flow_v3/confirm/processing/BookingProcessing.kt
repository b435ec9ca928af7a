/*
 * Holds the shared types of the booking processing sheet: injected dependencies, saved state, the
 * UI phase, results, commands and the events the view model reduces. Outputs arriving as input
 * reach the reducer wrapped in HandleInput. HandleProcessingResult stores the result as a one-shot
 * Event and switches to Animating, then the fragment animates and sends ShowResult.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import android.os.Parcelable
import android.os.SystemClock
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.resources.Text
import com.privovik.squire.data.network.error.ErrorDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize

object BookingProcessing {
    /**
     * errorDelegate and alertShowerInputs are plain constructor parameters, not properties, so
     * Deps exposes only router, inputs and parentListener.
     */
    class Deps @Inject constructor(
        val router: AppRouter,
        val inputs: InputFlow,
        val parentListener: ParentListener,
        errorDelegate: ErrorDelegate,
        alertShowerInputs: AlertShower.EventStream
    )

    /**
     * startedAtMillis is taken from the monotonic elapsedRealtime clock when the state is built;
     * since State is parcelable, a restored state keeps that start time.
     */
    @Parcelize
    data class State(
        val startedAtMillis: Long = SystemClock.elapsedRealtime(),
        val processingResult: Event<ProcessingResult>? = null,
        val dismissEvent: Event<ParcelableUnit>? = null,
        val uiState: UiState = UiState.Loading
    ) : Parcelable

    /**
     * Only Error lets the fragment be dismissed; Animating covers both the result animation and
     * the dismiss slide-out.
     */
    enum class UiState {
        Loading, Animating, Error
    }

    sealed class Output {
        data class ProcessingFinished(val result: ProcessingResult) : Output()
        object BackToConfirm : Output()
        object Finished : Output()
    }

    interface ParentListener {
        fun onProcessingOutput(output: Output)
    }

    sealed class Command {
        object Retry : Command()
        object Dismiss : Command()
    }

    sealed class ProcessingEvent {
        object Finished : ProcessingEvent()
        data class ShowResult(val result: ProcessingResult) : ProcessingEvent()
        object OnBackAnimFinished : ProcessingEvent()
        data class HandleProcessingResult(val processingResult: ProcessingResult) : ProcessingEvent()
        data class HandleInput(val input: Output) : ProcessingEvent()
    }

    /**
     * Parcelable so a result can sit inside State's saved processingResult event.
     */
    sealed class ProcessingResult : Parcelable {
        @Parcelize
        object ProcessingSucceeded : ProcessingResult()

        @Parcelize
        data class ProcessingFailed(
            val statusText: Text,
            val infoText: Text
        ) : ProcessingResult()
    }

    /**
     * Default MutableSharedFlow has no replay and no buffer. Emit suspends until subscribers take
     * the value, and values emitted with no subscriber are lost.
     */
    class InputFlow : MutableSharedFlow<Output> by MutableSharedFlow()
}
