/*
 * Runs the removal-type picker as an update function that takes a Msg and the current State and
 * returns a new State plus a set of effects. Selecting a type changes only the State. Confirming
 * the selected type, or closing, sends an Output to the parent through NotifyParentEffect. The
 * SavedStateHandle and Deps are passed to StateViewModel along with the update function.
 */
package com.privovik.squire.screens.account.deletion.typeselection

import app.actions.RemovalAction
import androidx.lifecycle.SavedStateHandle
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Deps
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Input
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Msg
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Output
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.State
import app.deletion.typeselection.AccountDeletionFeature
import app.deletion.typeselection.NotifyParentEffect
import javax.inject.Inject
import com.privovik.mvu.v2.Upd
import app.mvu.withEffect as withCommand
import app.mvu.withEffects as withCommands
import app.viewmodel.StateViewModel

/**
 * Both the initial Upd and the second lambda start with no selection and the
 * AccountDeletionFeature effect.
 */
class AccountDeletionTypeSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : StateViewModel<State, Msg, Deps>(
    Upd(State(null), setOf(AccountDeletionFeature)),
    { withCommands(State(null), setOf(AccountDeletionFeature)) },
    { msg, state ->
        when (msg) {
            is Msg.HandleInputs -> {
                // A Dismissed input clears the selection with no effect. This when is exhaustive
                // over the sealed Input, so any new Input needs a branch here.
                when (msg.input) {
                    is Input.Dismissed -> Upd(State(null), emptySet())
                }
            }
            // Closing leaves the State unchanged and only tells the parent.
            Msg.CloseClicked -> withCommand(
                state,
                NotifyParentEffect(Output.Closed)
            )
            // A selection replaces any earlier one and emits nothing, so the parent hears of it
            // only on confirm.
            Msg.SelectDisable -> {
                Upd(State(RemovalAction.Disable), emptySet())
            }
            Msg.SelectDelete -> {
                Upd(State(RemovalAction.Delete), emptySet())
            }
            is Msg.ConfirmTypeSelection -> {
                // Confirming with Delete selected and Delete given resets to null and sends
                // OnAccountDeletionTypeSelected(Delete). Confirming Disable while Delete is
                // selected leaves the State unchanged and sends nothing.
                if (state.typeSelected == msg.typeSelected) {
                    withCommand(
                        State(null),
                        NotifyParentEffect(Output.OnAccountDeletionTypeSelected(msg.typeSelected))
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
