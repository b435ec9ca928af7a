/*
 * Reduces booking-processing events into State and side effects. It starts from the default State
 * with SubscribeToInputsEffect, and the second lambda pairs a given state with that same effect. A
 * ProcessingFinished input is handed to DelayProcessingResultEffect. HandleProcessingResult stores
 * the result as a fresh one-shot Event for the fragment to animate. The fragment then sends
 * ShowResult, which leads to Error on failure or notifies the parent on success. Back after an
 * error triggers the dismiss animation and a delayed BackToConfirm output.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import androidx.lifecycle.SavedStateHandle
import app.bookingprocessing.DelayProcessingResultEffect
import app.bookingprocessing.NotifyParentEffect
import app.bookingprocessing.SubscribeToInputsEffect
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.mvu.v2.Upd
import app.navigation.ExitEffect
import app.mvu.withEffect
import app.viewmodel.StateViewModel
import javax.inject.Inject

class BookingProcessingViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deps: BookingProcessing.Deps
) : StateViewModel<BookingProcessing.State, BookingProcessing.ProcessingEvent, BookingProcessing.Deps>(
  BookingProcessing.State() withEffect SubscribeToInputsEffect,
  { state ->
    state withEffect SubscribeToInputsEffect
  },
  { event, toState ->
    when (event) {
      is BookingProcessing.ProcessingEvent.Finished -> toState withEffect ExitEffect { deps: BookingProcessing.Deps -> deps.router }

      is BookingProcessing.ProcessingEvent.HandleInput -> {
        when (val input = event.input) {
          is BookingProcessing.Output.ProcessingFinished -> {
            // The result is not stored here; the effect receives the current state and the result.
            // Any other input leaves the state unchanged.
            toState withEffect DelayProcessingResultEffect(toState, input.result)
          }
          else -> Upd(toState, emptySet())
        }
      }

      is BookingProcessing.ProcessingEvent.ShowResult -> {
        // A failure only switches to Error and keeps the sheet open. A success leaves the state
        // unchanged and tells the parent Finished.
        when (event.result) {
          is BookingProcessing.ProcessingResult.ProcessingFailed ->
            Upd(toState.copy(uiState = BookingProcessing.UiState.Error), emptySet())
          is BookingProcessing.ProcessingResult.ProcessingSucceeded ->
            toState withEffect NotifyParentEffect(BookingProcessing.Output.Finished)
        }
      }

      is BookingProcessing.ProcessingEvent.HandleProcessingResult -> {
        // A new Event wrapper each time gives the fragment a one-shot result to consume. Animating
        // clears the Error flag while the result plays.
        val newState = toState.copy(
          processingResult = Event(event.processingResult),
          uiState = BookingProcessing.UiState.Animating,
        )
        Upd(newState, emptySet())
      }

      is BookingProcessing.ProcessingEvent.OnBackAnimFinished -> {
        // Outside Error (for example while Animating), back is a no-op.
        if (toState.uiState != BookingProcessing.UiState.Error) Upd(toState, emptySet())
        else {
          // Leaving Error resets the fragment's failed flag. The dismiss event starts its slide
          // and fade, and the parent is told BackToConfirm 50 ms later.
          val newState = toState.copy(dismissEvent = Event(ParcelableUnit), uiState = BookingProcessing.UiState.Animating)
          newState withEffect NotifyParentEffect(BookingProcessing.Output.BackToConfirm, delayMillis = 50)
        }
      }
    }
  },
  deps,
  savedStateHandle
)
