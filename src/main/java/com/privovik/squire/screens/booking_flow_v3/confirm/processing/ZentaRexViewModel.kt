package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import androidx.lifecycle.SavedStateHandle
import app.zentarex.DelayProcessingResultEffect
import zentarex.ExitAction
import app.zentarex.NotifyParentEffect
import app.zentarex.SubscribeToInputsEffect
import com.privovik.common.event.Event
import com.privovik.mvu.v2.Upd
import app.navigation.ExitEffect
import mvu.withEffect
import app.viewmodel.StateViewModel
import javax.inject.Inject

class ZentaRexViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deps: ZentaRex.Deps
) : StateViewModel<ZentaRex.State, ZentaRex.Msg, ZentaRex.Deps>(
  ZentaRex.State() withEffect SubscribeToInputsEffect,
  { state ->
    state withEffect SubscribeToInputsEffect
  },
  { event, toState ->
    when (event) {
      is ZentaRex.Msg.Finished -> toState withEffect ExitEffect(ExitAction)

      is ZentaRex.Msg.HandleInput -> {
        when (val input = event.input) {
          is ZentaRex.Output.ProcessingFinished -> {
            // The result is not stored here. It is handed to DelayProcessingResultEffect together
            // with the current state.
            toState withEffect DelayProcessingResultEffect(toState, input.processingResult)
          }
        }
      }

      is ZentaRex.Msg.ShowResult -> {
        // A failure only switches to Error and keeps the sheet open. A success leaves the state
        // unchanged and tells the parent Cancel.
        when (event.result) {
          is ZentaRex.ProcessingResult.ProcessingFailed ->
            Upd(toState.copy(uiState = ZentaRex.UiState.Error), emptySet())
          is ZentaRex.ProcessingResult.ProcessingSucceeded ->
            toState withEffect NotifyParentEffect(ZentaRex.Effect.Cancel)
        }
      }

      is ZentaRex.Msg.HandleProcessingResult -> {
        // Animating keeps the sheet non-dismissible until ShowResult arrives.
        val newState = toState.copy(
          processingResult = Event(event.result),
          uiState = ZentaRex.UiState.Animating,
        )
        Upd(newState, emptySet())
      }

      is ZentaRex.Msg.OnBackAnimFinished -> {
        // Back finishing outside Error is ignored. Leaving Error below also makes a repeated
        // message a no-op.
        if (toState.uiState != ZentaRex.UiState.Error) Upd(toState, emptySet())
        else {
          // dismissEvent starts the fragment's slide and fade, and the parent receives Continue
          // after 50 ms.
          val newState = toState.copy(dismissEvent = Event(Unit), uiState = ZentaRex.UiState.Animating)
          newState withEffect NotifyParentEffect(ZentaRex.Effect.Continue, delayMillis = 50)
        }
      }
    }
  },
  deps,
  savedStateHandle
)
