/*
 * Holds the promo-code apply step as a small state machine. It starts Idle and subscribes to
 * incoming results. A click sends the trimmed code out as a command and marks the apply as in
 * progress. A later ApplyResult either confirms it as Applied or returns it to Idle. Results are
 * honoured only while a request is pending.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import androidx.lifecycle.SavedStateHandle
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.ApplyResult
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.Cmd
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.Deps
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.Msg
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.State
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.State.ApplyState
import javax.inject.Inject
import app.mvu.Update
import app.booking.promo.SendOutputEffect
import app.booking.promo.SubscribeToInputsEffect
import app.viewmodel.StateViewModel

class BookingPromoCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : StateViewModel<State, Msg, Deps>(
    Update(State(ApplyState.Idle), setOf(SubscribeToInputsEffect.instance)),
    { Update(State(ApplyState.Idle), setOf(SubscribeToInputsEffect.instance)) },
    { msg: Msg, state: State ->
        when (msg) {
            is Msg.OnApplyClicked -> {
                // Trimming first means a whitespace-only entry becomes empty and is rejected by
                // the isBlank check, while " AB12 " is sent as "AB12".
                val code = msg.code.trim()

                // Ignore blank codes and clicks while an apply is already running or done
                if (code.isBlank() || state.applyState != ApplyState.Idle) {
                    // Returning the same state with no effects turns a double tap into a no-op, so
                    // only one ApplyCode command goes out per pending request.
                    Update(state, emptySet())
                } else {
                    // The state switches to ApplyInProgress in the same update that emits the
                    // command, so a second click arriving before the result is stopped by the
                    // guard above.
                    Update(
                        State(ApplyState.ApplyInProgress),
                        setOf(SendOutputEffect(Cmd.ApplyCode(code.trim())))
                    )
                }
            }

            is Msg.InputReceived -> {
                when (msg.input) {
                    is ApplyResult.Applied -> {
                        // An Applied result that arrives while Idle or already Applied changes
                        // nothing.
                        if (state.applyState == ApplyState.ApplyInProgress) {
                            Update(State(ApplyState.Applied), emptySet())
                        } else {
                            Update(state, emptySet())
                        }
                    }

                    is ApplyResult.Idle -> {
                        // Only a pending apply is reset, which lets the user try another code.
                        // Once Applied, no branch here leaves that state.
                        if (state.applyState == ApplyState.ApplyInProgress) {
                            Update(State(ApplyState.Idle), emptySet())
                        } else {
                            Update(state, emptySet())
                        }
                    }
                }
            }
        }
    },
    deps,
    savedStateHandle
)
