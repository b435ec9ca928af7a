/*
 * Walks a non-empty list of changes through OTP confirmation one change at a time, keeping the
 * whole list, the change being confirmed now, the confirmed ones so far, and flags for hiding and
 * closing. Construction opens the first change's flow as a new root (firstTime = true). Each child
 * output reaches the update function as OtpFlowActionHandleOutput through onOutput. Confirming the
 * current change either replaces the child with the next change's flow or, after the last change,
 * sets closeScreen; declining sets closeScreen at once. OtpFlowActionStart then emits the outcome
 * and an exit effect.
 */
package com.privovik.squire.screens.otp

import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.otp.common.OtpCommon
import javax.inject.Inject
import app.navigation.ExitEffect
import app.navigation.NewRootEffect
import app.navigation.ReplaceEffect
import otpflow.ExitStore
import otpflow.OutcomeEffect
import otpflow.PresenterStore
import otpflow.ReplaceStore
import otpflow.RootStore
import app.mvu.withEffect
import app.mvu.withEffects
import app.viewmodel.StateViewModel

/**
 * The initial Upd calls deps.args.changes.first() twice, so an empty changes list makes
 * construction throw NoSuchElementException.
 */
class OtpFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: OtpFlow.Deps,
) : StateViewModel<OtpFlow.State, OtpFlow.Msg, OtpFlow.Deps>(
    Upd(
        state = OtpFlow.State(
            allChanges = deps.args.changes,
            currentChange = deps.args.changes.first(),
            isHideable = true,
            confirmedChanges = emptyList(),
            closeScreen = false,
        ),
        effects = setOf(
            NewRootEffect(
                OtpFlow.createFlow(
                    changeToConfirm = deps.args.changes.first(),
                    firstTime = true,
                ),
                RootStore,
            ),
        ),
    ),
    { state: OtpFlow.State ->
        withEffects(state, emptySet())
    },
    { action: OtpFlow.Msg, state: OtpFlow.State ->
        when (action) {
            is OtpFlow.Msg.OtpFlowActionStart -> when {
                // containsAll is true only once every change is in confirmedChanges, and also when
                // allChanges is empty. Only this case exits through ExitStore, with the
                // AllChangesConfirmed outcome.
                state.confirmedChanges.containsAll(state.allChanges) -> {
                    Upd(
                        state = state,
                        effects = setOf(
                            OutcomeEffect(
                                OtpFlow.OtpFlowOutcome.OtpFlowOutcomeAllChangesConfirmed(
                                    changes = state.confirmedChanges,
                                ),
                            ),
                            ExitEffect(ExitStore),
                        ),
                    )
                }

                else -> {
                    // List minus drops every element found in confirmedChanges: with allChanges
                    // [A, B, C] and confirmed [A], notConfirmedChanges is [B, C], and the exit
                    // goes to PresenterStore.
                    val confirmedChanges = state.confirmedChanges
                    Upd(
                        state = state,
                        effects = setOf(
                            OutcomeEffect(
                                OtpFlow.OtpFlowOutcome.OtpFlowOutcomeChangesNotConfirmed(
                                    confirmedChanges = confirmedChanges,
                                    notConfirmedChanges = state.allChanges - confirmedChanges,
                                ),
                            ),
                            ExitEffect(PresenterStore),
                        ),
                    )
                }
            }

            is OtpFlow.Msg.OtpFlowActionHandleOutput -> when {
                // Once closeScreen is set, every later child output returns the state unchanged,
                // including IsProcessing updates.
                state.closeScreen -> Upd(state, emptySet())
                else -> when (val localOutput = action.output) {
                    is OtpCommon.Output.IsProcessing -> {
                        // isHideable is the inverse of the child's flag: processing true gives
                        // isHideable false, and processing false makes it true again.
                        Upd(state.copy(isHideable = !localOutput.processing), emptySet())
                    }

                    is OtpCommon.Output.ChangeConfirmed -> {
                        // An output naming any change other than currentChange returns the state
                        // unchanged, so only the active change can advance the flow.
                        when (state.currentChange == localOutput.change) {
                            true -> {
                                val newConfirmedChanges =
                                    state.confirmedChanges + localOutput.change
                                // indexOf finds the change's first position. With allChanges [A,
                                // B, C], confirming A gives nextIndex 1 and nextChange B, while
                                // confirming C gives 3, so getOrNull returns null.
                                val nextIndex = state.allChanges.indexOf(localOutput.change) + 1
                                val nextChange = state.allChanges.getOrNull(nextIndex)
                                // If no change is left, closeScreen is set with no effect, and the
                                // exit waits for OtpFlowActionStart. Otherwise currentChange moves
                                // on and ReplaceEffect swaps in the next flow with firstTime =
                                // false.
                                when (nextChange) {
                                    null -> Upd(
                                        state = state.copy(
                                            confirmedChanges = newConfirmedChanges,
                                            closeScreen = true,
                                        ),
                                        effects = emptySet(),
                                    )

                                    else -> withEffect(
                                        state = state.copy(
                                            currentChange = nextChange,
                                            confirmedChanges = newConfirmedChanges,
                                        ),
                                        effect = ReplaceEffect(
                                            OtpFlow.createFlow(
                                                changeToConfirm = nextChange,
                                                firstTime = false,
                                            ),
                                            ReplaceStore,
                                        ),
                                    )
                                }
                            }

                            else -> Upd(state, emptySet())
                        }
                    }

                    is OtpCommon.Output.ChangeDeclined -> {
                        // A decline closes without adding the change to confirmedChanges, so a
                        // later Start lists it and every change after it as not confirmed.
                        when (state.currentChange == localOutput.change) {
                            true -> Upd(
                                state = state.copy(
                                    closeScreen = true,
                                ),
                                effects = emptySet(),
                            )

                            else -> Upd(state, emptySet())
                        }
                    }
                }
            }
        }
    },
    deps,
    savedStateHandle,
), OtpCommon.ParentListener {

    // Child screens report through this ParentListener, and each output goes through dispatch so
    // the update function handles it like any other message.
    override fun onOutput(output: OtpCommon.Output) {
        dispatch(OtpFlow.Msg.OtpFlowActionHandleOutput(output))
    }
}
