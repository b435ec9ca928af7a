/*
 * Defines the account deletion flow's MVU types: a parcelable state, the outputs, the events sent
 * to the parent listener, and the injected dependencies. initialize returns the given state with
 * closeScreen forced to true and no effects.
 */
package com.privovik.squire.screens.account.deletion

import android.os.Parcelable
import app.actions.RemovalAction
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.mvu.Update
import app.navigation2.AppRouter

object AccountDeletionFlow {

    @Parcelize
    data class State(
        val isHideable: Boolean,
        val typeSelected: RemovalAction?,
        val closeScreen: Boolean
    ) : Parcelable {

        /**
         * True as soon as any removal action is chosen, and false while typeSelected is null.
         */
        val hasTypeSelected: Boolean
            get() = typeSelected != null
    }

    /**
     * Whatever closeScreen was in the input, the starting state has it set to true, and the empty
     * set means no commands run at start.
     */
    fun initialize(state: State) = Update<State, Output, Deps>(state.copy(
        closeScreen = true
    ), emptySet())

    sealed class Output {

        object Closed : Output()

        object Dismissed : Output()

        data class TypeSelectionOutput(val output: AccountDeletionTypeSelection.Output) : Output()

        data class ActionOutput(val output: AccountDeletionAction.Navigation) : Output()
    }

    /**
     * Events reach the parent through Listener.onOutput.
     */
    sealed class ParentEvent {

        object ScreenShown: ParentEvent()

        object ScreenHidden: ParentEvent()

        object AccountDeleted: ParentEvent()
    }

    interface Listener {

        fun onOutput(event: ParentEvent)
    }

    /**
     * parentRouter is qualified with FlowNavigation, which keeps it apart from router; the
     * generated factory resolves it by that qualifier's name.
     */
    class Deps @Inject constructor(
        val typeSelectionInputs: AccountDeletionTypeSelection.Inputs,
        @com.privovik.squire.utils.mvu.FlowNavigation
        val parentRouter: AppRouter,
        @JvmField val router: AppRouter,
        val parentListener: Listener
    )
}
