/*
 * Runs the account-deletion flow as a reducer. Child screens report through onOutput and
 * onNavigate, which wrap their events into AccountDeletionFlow.Output messages, and the update
 * lambda turns each message plus the current State into a new State and a set of effects. The flow
 * starts with the type-selection screen as its root, and choosing a type forwards to the action
 * screen. The action screen's navigation then returns to type selection, resets the flow, notifies
 * the parent, restarts the app or changes hideability. The selected type and closeScreen in State
 * guard against late or repeated events.
 */
package com.privovik.squire.screens.account.deletion

import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import accountdeletion.ActionScreenKey
import app.account.deletion.NotifyParentEffect
import app.account.deletion.RestartAppEffect
import app.account.deletion.SendTypeSelectionInput
import accountdeletion.TypeSelectionBackKey
import accountdeletion.TypeSelectionScreenKey
import app.fragments2.AccountDeletionActionFragmentFactory
import factories.AccountDeletionTypeSelectionFragmentFactory
import app.navigation.BackToRootEffect as BackToEffect
import navigation.ForwardEffect
import app.navigation.NewRootEffect
import fragment.TypedFragmentFactory as ScreenInfo
import app.mvu.plusEffects
import app.mvu.withEffect
import app.mvu.withEffects
import app.viewmodel.StateViewModel
import javax.inject.Inject

/**
 * The flow starts with a NewRootEffect that places the type-selection screen under
 * TypeSelectionScreenKey.
 */
class AccountDeletionFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AccountDeletionFlow.Deps,
) : StateViewModel<AccountDeletionFlow.State, AccountDeletionFlow.Output, AccountDeletionFlow.Deps>(
    Upd(
        AccountDeletionFlow.State(true, null, false),
        setOf(
            NewRootEffect(
                ScreenInfo(null, factory = AccountDeletionTypeSelectionFragmentFactory),
                TypeSelectionScreenKey
            )
        )
    ),
    { it.withEffects(emptySet()) },
    { msg, state ->
        when (msg) {
            is AccountDeletionFlow.Output.Dismissed -> AccountDeletionFlow.initialize(state)

            is AccountDeletionFlow.Output.Closed ->
                state.withEffect(NotifyParentEffect(AccountDeletionFlow.ParentEvent.ScreenHidden))

            is AccountDeletionFlow.Output.TypeSelectionOutput ->
                when (val typeSelectionOutput = msg.output) {
                    is AccountDeletionTypeSelection.Output.Closed ->
                        AccountDeletionFlow.initialize(state)
                    is AccountDeletionTypeSelection.Output.OnAccountDeletionTypeSelected -> {
                        val type = typeSelectionOutput.type
                        // A selection is dropped while the flow is closing or once a type is
                        // already chosen, so repeated taps forward only once; for example, picking
                        // A and then B before returning Home keeps A and opens a single action
                        // screen.
                        when {
                            state.closeScreen ->
                                Upd(state, emptySet())
                            state.typeSelected != null ->
                                Upd(state, emptySet())
                            else -> {
                                // The same args go into both the screen info and the fragment
                                // factory, and the action screen is pushed under ActionScreenKey.
                                val args = AccountDeletionActionArgs(type)
                                state.copy(typeSelected = type).withEffect(
                                    ForwardEffect(
                                        ScreenInfo(args, factory = AccountDeletionActionFragmentFactory(args)),
                                        key = ActionScreenKey
                                    )
                                )
                            }
                        }
                    }
                }

            is AccountDeletionFlow.Output.ActionOutput ->
                if (state.typeSelected == null) {
                    // Action-screen events that arrive with no selected type are ignored, for
                    // example after Home has already cleared the selection.
                    Upd(state, emptySet())
                } else when (val actionOutput = msg.output) {
                    is AccountDeletionAction.Navigation.Home -> {
                        // Nothing happens while the flow is closing; otherwise the sheet becomes
                        // hideable again, the selection is cleared so a new type can be chosen,
                        // type selection gets Dismissed, and the back stack returns to
                        // TypeSelectionBackKey.
                        if (state.closeScreen) {
                            Upd(state, emptySet())
                        } else {
                            // Return to the type selection and reset it.
                            Upd(
                                state.copy(isHideable = true, typeSelected = null),
                                setOf(
                                    SendTypeSelectionInput(AccountDeletionTypeSelection.Input.Dismissed),
                                    BackToEffect(TypeSelectionBackKey)
                                )
                            )
                        }
                    }

                    is AccountDeletionAction.Navigation.Done -> AccountDeletionFlow.initialize(state)

                    is AccountDeletionAction.Navigation.Confirmation ->
                            when (actionOutput) {
                                // Confirmed resets the flow through initialize and adds an
                                // AccountDeleted notice for the parent; Declined keeps the state
                                // unchanged and only requests an app restart.
                                AccountDeletionAction.Navigation.Confirmation.Confirmed ->
                                    AccountDeletionFlow.initialize(state).plusEffects(
                                        setOf(NotifyParentEffect(AccountDeletionFlow.ParentEvent.AccountDeleted))
                                    )

                                AccountDeletionAction.Navigation.Confirmation.Declined ->
                                    state.withEffect(RestartAppEffect.INSTANCE)
                            }

                    is AccountDeletionAction.Navigation.Support ->
                        Upd(state.copy(isHideable = false), emptySet())

                    is AccountDeletionAction.Navigation.Back ->
                        Upd(state.copy(isHideable = true), emptySet())
                }
        }
    },
    deps,
    savedStateHandle
), AccountDeletionTypeSelection.ParentListener, AccountDeletionAction.Listener {

    // Type-selection events are wrapped and dispatched, so they pass through the same reducer as
    // the flow's own messages.
    override fun onOutput(output: AccountDeletionTypeSelection.Output) {
        dispatch(AccountDeletionFlow.Output.TypeSelectionOutput(output))
    }

    // Action-screen navigation is wrapped as ActionOutput, which the reducer ignores until a type
    // is selected.
    override fun onNavigate(output: AccountDeletionAction.Navigation) {
        dispatch(AccountDeletionFlow.Output.ActionOutput(output))
    }
}
