/*
 * Drives the account removal confirmation screen as a small state machine keyed on
 * State.topRightAction, which starts as Close. From Close, Dismiss moves to Loading and emits both
 * a Support navigation and PerformAction. The OnActionResult that follows moves to Success on a
 * success outcome, or back to Close with an error effect on a failure. Refresh, Retry and Cancel
 * only emit navigation while in Close. A message that arrives in a state that cannot handle it is
 * either ignored or reported to AppLogger, and in both cases the state is left untouched.
 * initialState picks the texts and images from the RemovalAction in the saved args.
 */
package com.privovik.squire.screens.account.deletion.action

import androidx.lifecycle.SavedStateHandle
import app.alerts.ShowErrorEffect
import app.errors.Result2 as Outcome
import com.privovik.mvu.v2.Upd
import app.viewmodel.StateViewModel
import account.deletion.DepsToErrorHandlerMapper
import account.deletion.NotifyParentAboutSuccess
import account.deletion.NotifyParentEffects
import account.deletion.PerformAction
import app.mvu.withEffect
import app.actions.RemovalAction
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.AssertionException
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import logging.AppLogger
import javax.inject.Inject

/**
 * Passes StateViewModel four things: the first update (the initial state with no effects), a
 * lambda that reacts to the current state alone, the message update function, and the deps and
 * savedStateHandle. Every branch returns an Upd of the next state and an effect set rather than
 * mutating anything.
 */
class AccountDeletionActionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AccountDeletionAction.Deps,
) : StateViewModel<AccountDeletionAction.State, AccountDeletionAction.ActionEvent, AccountDeletionAction.Deps>(
    Upd(initialState(deps.args), emptySet()),
    { state ->
        when (state.topRightAction) {
            // While the action is still running, this lambda drops back to Close and sends the
            // parent Home. Any OnActionResult that arrives afterwards then lands in Close and is
            // only reported, while a new Dismiss can start the action again.
            AccountDeletionAction.State.TopRightAction.Loading -> state.copy(
                topRightAction = AccountDeletionAction.State.TopRightAction.Close,
            ).withEffect(
                NotifyParentEffects(AccountDeletionAction.Navigation.Home),
            )

            // In Close there is nothing running, so the state is returned with no effects.
            AccountDeletionAction.State.TopRightAction.Close -> Upd(state, emptySet())

            // After success the state stays Success and the parent is told again, always with
            // Declined, whatever confirmation the original result produced.
            AccountDeletionAction.State.TopRightAction.Success -> state.withEffect(
                NotifyParentAboutSuccess(AccountDeletionAction.Navigation.Confirmation.Declined),
            )
        }
    },
    { msg, state ->
        when (msg) {
            is AccountDeletionAction.ActionEvent.Refresh -> {
                // Refresh only navigates Back from Close; during Loading or after Success it is a
                // silent no-op, without the assertion report that Dismiss, OnActionResult and
                // Cancel use.
                when (state.topRightAction) {
                    AccountDeletionAction.State.TopRightAction.Close -> {
                        state.withEffect(NotifyParentEffects(AccountDeletionAction.Navigation.Back))
                    }

                    AccountDeletionAction.State.TopRightAction.Loading,
                    AccountDeletionAction.State.TopRightAction.Success,
                        -> Upd(state, emptySet())
                }
            }

            is AccountDeletionAction.ActionEvent.Retry -> {
                // Retry emits Done from Close, the same navigation that Cancel emits below; in
                // other states it is a silent no-op.
                when (state.topRightAction) {
                    AccountDeletionAction.State.TopRightAction.Close -> {
                        state.withEffect(NotifyParentEffects(AccountDeletionAction.Navigation.Done))
                    }

                    AccountDeletionAction.State.TopRightAction.Loading,
                    AccountDeletionAction.State.TopRightAction.Success,
                        -> Upd(state, emptySet())
                }
            }

            is AccountDeletionAction.ActionEvent.Dismiss -> {
                when (state.topRightAction) {
                    AccountDeletionAction.State.TopRightAction.Close -> {
                        // Moving to Loading here is what sends a second Dismiss into the assertion
                        // branch instead of starting the action twice.
                        val newState = state.copy(
                            topRightAction = AccountDeletionAction.State.TopRightAction.Loading,
                        )
                        val effects = setOf(
                            NotifyParentEffects(AccountDeletionAction.Navigation.Support),
                            PerformAction,
                        )
                        Upd(newState, effects)
                    }

                    AccountDeletionAction.State.TopRightAction.Loading,
                    AccountDeletionAction.State.TopRightAction.Success,
                        -> {
                        // A Dismiss outside Close is treated as a broken invariant. It is reported
                        // as an AssertionException rather than thrown, and the state is kept as
                        // is.
                        AppLogger.report(AssertionException("Failed requirement"))
                        Upd(state, emptySet())
                    }
                }
            }

            is AccountDeletionAction.ActionEvent.OnActionResult -> {
                // A result is only accepted while Loading. In Close or Success it is reported and
                // dropped, which also covers a result arriving after the first lambda has reset
                // Loading to Close.
                when (state.topRightAction) {
                    AccountDeletionAction.State.TopRightAction.Loading -> {
                        when (val result = msg.result) {
                            is Outcome.Success -> {
                                // Loaded (the app reloaded after the action) maps to Confirmed and
                                // Failed to Declined. This is the only place that produces Confirmed.
                                val confirmation = when (result.value) {
                                    AccountDeletionAction.ActionEvent.OnActionResult.ResultStatus.Loaded -> AccountDeletionAction.Navigation.Confirmation.Confirmed
                                    AccountDeletionAction.ActionEvent.OnActionResult.ResultStatus.Failed -> AccountDeletionAction.Navigation.Confirmation.Declined
                                }
                                // Either status moves to Success, so from then on Dismiss, Cancel
                                // and OnActionResult all hit their assertion branches.
                                state.copy(topRightAction = AccountDeletionAction.State.TopRightAction.Success)
                                    .withEffect(NotifyParentAboutSuccess(confirmation))
                            }

                            is Outcome.Failure -> {
                                // A failed outcome returns to Close, shows the error through
                                // ShowErrorEffect with DepsToErrorHandlerMapper.INSTANCE, and
                                // sends the parent Home. For example, Close, then Dismiss, then
                                // Loading, then Failure ends back in Close with these two effects,
                                // ready for another Dismiss.
                                val newState = state.copy(topRightAction = AccountDeletionAction.State.TopRightAction.Close)
                                val effects = setOf(
                                    ShowErrorEffect(result.error, DepsToErrorHandlerMapper.INSTANCE),
                                    NotifyParentEffects(AccountDeletionAction.Navigation.Home),
                                )
                                Upd(newState, effects)
                            }
                        }
                    }

                    AccountDeletionAction.State.TopRightAction.Close,
                    AccountDeletionAction.State.TopRightAction.Success,
                        -> {
                        AppLogger.report(AssertionException("Failed requirement"))
                        Upd(state, emptySet())
                    }
                }
            }

            is AccountDeletionAction.ActionEvent.Cancel -> {
                // Cancel emits Done from Close only; during Loading or Success it is reported as a
                // broken invariant.
                when (state.topRightAction) {
                    AccountDeletionAction.State.TopRightAction.Close -> {
                        state.withEffect(NotifyParentEffects(AccountDeletionAction.Navigation.Done))
                    }

                    AccountDeletionAction.State.TopRightAction.Loading,
                    AccountDeletionAction.State.TopRightAction.Success,
                        -> {
                        AppLogger.report(AssertionException("Failed requirement"))
                        Upd(state, emptySet())
                    }
                }
            }
        }
    },
    deps,
    savedStateHandle,
) {

    private companion object {
        /**
         * Builds the starting state from the saved args. Both branches open in Close with four
         * ReasonToKeep entries and share the keep button text; they differ only in the title, the
         * action button text and the resource set. Because the when is used as an expression,
         * every RemovalAction value must have a branch here.
         */
        private fun initialState(
            args: AccountDeletionActionArgs,
        ) = when (args.selectedType) {
            RemovalAction.Delete -> AccountDeletionAction.State(
                title = Text.ResText(R.string.account_action_delete_title),
                reasonsToKeep = listOf(
                    AccountDeletionAction.State.ReasonToKeep(
                        image = Image.ResImage(R.drawable.ic_account_deletion_action_keep_reason_delete_1),
                        title = Text.ResText(R.string.account_action_keep_reason_delete_1_title),
                        description = Text.ResText(R.string.account_action_keep_reason_delete_1_description),
                    ),
                    AccountDeletionAction.State.ReasonToKeep(
                        image = Image.ResImage(R.drawable.ic_account_deletion_action_keep_reason_delete_2),
                        title = Text.ResText(R.string.account_action_keep_reason_delete_2_title),
                        description = Text.ResText(R.string.account_action_keep_reason_delete_2_description),
                    ),
                    AccountDeletionAction.State.ReasonToKeep(
                        image = Image.ResImage(R.drawable.ic_account_deletion_action_keep_reason_delete_3),
                        title = Text.ResText(R.string.account_action_keep_reason_delete_3_title),
                        description = Text.ResText(R.string.account_action_keep_reason_delete_3_description),
                    ),
                    AccountDeletionAction.State.ReasonToKeep(
                        image = Image.ResImage(R.drawable.ic_account_deletion_action_keep_reason_delete_4),
                        title = Text.ResText(R.string.account_action_keep_reason_delete_4_title),
                        description = Text.ResText(R.string.account_action_keep_reason_delete_4_description),
                    ),
                ),
                actionButtonText = Text.ResText(R.string.account_action_delete_button_title),
                keepButtonText = Text.ResText(R.string.account_action_keep_button_title),
                topRightAction = AccountDeletionAction.State.TopRightAction.Close,
            )

            RemovalAction.Disable -> AccountDeletionAction.State(
                title = Text.ResText(R.string.account_action_disable_title),
                reasonsToKeep = listOf(
                    AccountDeletionAction.State.ReasonToKeep(
                        image = Image.ResImage(R.drawable.ic_account_deletion_action_keep_reason_disable_1),
                        title = Text.ResText(R.string.account_action_keep_reason_disable_1_title),
                        description = Text.ResText(R.string.account_action_keep_reason_disable_1_description),
                    ),
                    AccountDeletionAction.State.ReasonToKeep(
                        image = Image.ResImage(R.drawable.ic_account_deletion_action_keep_reason_disable_2),
                        title = Text.ResText(R.string.account_action_keep_reason_disable_2_title),
                        description = Text.ResText(R.string.account_action_keep_reason_disable_2_description),
                    ),
                    AccountDeletionAction.State.ReasonToKeep(
                        image = Image.ResImage(R.drawable.ic_account_deletion_action_keep_reason_disable_3),
                        title = Text.ResText(R.string.account_action_keep_reason_disable_3_title),
                        description = Text.ResText(R.string.account_action_keep_reason_disable_3_description),
                    ),
                    AccountDeletionAction.State.ReasonToKeep(
                        image = Image.ResImage(R.drawable.ic_account_deletion_action_keep_reason_disable_4),
                        title = Text.ResText(R.string.account_action_keep_reason_disable_4_title),
                        description = Text.ResText(R.string.account_action_keep_reason_disable_4_description),
                    ),
                ),
                actionButtonText = Text.ResText(R.string.account_action_disable_button_title),
                keepButtonText = Text.ResText(R.string.account_action_keep_button_title),
                topRightAction = AccountDeletionAction.State.TopRightAction.Close,
            )
        }
    }

}
