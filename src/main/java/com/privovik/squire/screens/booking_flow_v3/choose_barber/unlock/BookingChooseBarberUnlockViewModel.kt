/*
 * Runs the screen that unlocks a barber with a code as a state machine: one reducer takes each Msg
 * and the current State and returns a new State plus a set of effects for StateViewModel to run.
 * The code state moves from Idle to Loading on OnBack with a code, which sends ValidateCodeEffect.
 * From Loading, OnDismiss moves it to Unlocked, CodeValidationFailed returns it to Idle with an
 * error effect, and CancelClicked marks it Incorrect. OnContinue always exits and emits the
 * UnlockBarber output only once the code is Unlocked.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import androidx.lifecycle.SavedStateHandle
import app.alerts.ShowErrorEffect
import app.navigation.ExitEffect
import app.viewmodel.StateViewModel
import barberunlock.OnBarberUnlockedEffect
import barberunlock.ResetIncorrectStateEffect
import barberunlock.UnlockErrorContext
import barberunlock.UnlockOutputEffect
import barberunlock.UnlockScreenExit
import barberunlock.ValidateCodeEffect
import app.mvu.EffectSource
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg.CancelClicked
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg.CodeValidationFailed
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg.OnBack
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg.OnCodeUpdated
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg.OnContinue
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg.OnDismiss
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg.OnResend
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg.RetryClicked
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Output
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.State
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.State.CodeState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.State.CodeState.Idle
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.State.CodeState.Incorrect
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.State.CodeState.Loading
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.State.CodeState.Unlocked
import app.mvu.withEffect
import javax.inject.Inject

/**
 * Starts from Idle with an empty code and no pending effects, taking the barber, its initials and
 * its optional photo URL from the navigation args.
 */
class BookingChooseBarberUnlockViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseBarberUnlock.Deps
) : StateViewModel<State, Msg, Deps>(
    Upd(
        deps.args.barber.let { barber ->
            State(barber, barber.name.initials, barber.photo?.url, Idle(""), false)
        },
        emptySet()
    ),
    {
        // Maps a state to the effects it still owes: Loading re-requests validation of its code,
        // Unlocked clears closeScreen and sends OnBarberUnlockedEffect again, and any other state
        // needs nothing.
        when (val codeState = it.codeState) {
            is CodeState.Loading -> withEffect(it, ValidateCodeEffect(it.barber.id, codeState.code))
            is CodeState.Unlocked -> withEffect(it.copy(closeScreen = false), OnBarberUnlockedEffect)
            else -> Upd(it, emptySet())
        }
    },
    { msg, state ->
        when (msg) {
            is OnCodeUpdated -> {
                val codeState = state.codeState
                val isStateValid = codeState is CodeState.Idle || codeState is CodeState.Incorrect
                val isCodeUpdated = codeState.code != msg.code
                // Edits are accepted only while Idle or Incorrect, so typing during Loading or
                // after Unlocked cannot replace the code being checked, and any change to an
                // Incorrect code moves it back to Idle. Example: Incorrect("12") with
                // OnCodeUpdated("123") gives Idle("123"), while OnCodeUpdated("12") leaves the
                // state as it is.
                if (isStateValid && isCodeUpdated) {
                    Upd(state.copy(codeState = Idle(msg.code)), emptySet())
                } else {
                    Upd(state, emptySet())
                }
            }
            is CodeValidationFailed -> {
                val codeState = state.codeState
                // A failure that arrives when no validation is running is dropped. Otherwise the
                // code is kept in Idle so it can be submitted again, and the error is shown under
                // UnlockErrorContext.
                if (codeState is Loading) {
                    val effect = ShowErrorEffect<Deps, Msg>(msg.error, UnlockErrorContext)
                    withEffect(state.copy(codeState = Idle(codeState.code)), effect)
                } else {
                    Upd(state, emptySet())
                }
            }
            is CancelClicked -> {
                val codeState = state.codeState
                if (codeState is Loading) {
                    // Cancelling a pending validation keeps the code but marks it Incorrect, and
                    // sends ResetIncorrectStateEffect in the same update.
                    withEffect(state.copy(codeState = Incorrect(codeState.code)), ResetIncorrectStateEffect)
                } else {
                    Upd(state, emptySet())
                }
            }
            is OnDismiss -> {
                val codeState = state.codeState
                if (codeState is Loading) {
                    // OnDismiss while Loading is the only transition into Unlocked. It also sends
                    // OnBarberUnlockedEffect, and it changes nothing in any other state.
                    val newState = state.copy(codeState = Unlocked(codeState.code))
                    withEffect(newState, OnBarberUnlockedEffect)
                } else {
                    Upd(state, emptySet())
                }
            }
            is RetryClicked -> {
                val codeState = state.codeState
                if (codeState is Incorrect) {
                  // Retry clears the typed code but stays Incorrect, so the next OnCodeUpdated
                  // with a non-empty code moves it to Idle.
                  Upd(state.copy(codeState = Incorrect("")), emptySet())
                } else {
                    Upd(state, emptySet())
                }
            }
            is OnResend -> {
                // Only raises closeScreen here, which the fragment reads to dismiss the sheet; no
                // effect is sent.
                Upd(state.copy(closeScreen = true), emptySet())
            }
            is OnContinue -> {
                // ExitEffect is always added. UnlockOutputEffect is added only when the code is
                // Unlocked, so leaving before unlocking emits no UnlockBarber output.
                val effects = mutableSetOf<EffectSource<Deps, Msg>>()
                effects.add(ExitEffect(UnlockScreenExit))
                if (state.codeState is Unlocked) {
                    effects.add(UnlockOutputEffect(Output.UnlockBarber(state.barber)))
                }
                Upd(state, effects)
            }
            is OnBack -> {
                val codeState = state.codeState
                // Only an Idle state with hasCode set starts validation. This blocks a second
                // request while Loading, and an Incorrect code must be edited into Idle before it
                // can be submitted again.
                if (codeState is Idle && state.hasCode) {
                    withEffect(
                        state.copy(codeState = Loading(codeState.code)),
                        ValidateCodeEffect(state.barber.id, codeState.code)
                    )
                } else {
                    Upd(state, emptySet())
                }
            }
        }
    },
    deps,
    savedStateHandle
)
