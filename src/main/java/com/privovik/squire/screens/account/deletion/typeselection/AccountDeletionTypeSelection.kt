/*
 * Defines the contract for a screen that chooses how an account is removed. State holds the chosen
 * RemovalAction and is parcelable so it can be saved. The parent pushes Inputs in and receives
 * Outputs through ParentListener. Msg lists every event the view model's update function handles.
 */
package com.privovik.squire.screens.account.deletion.typeselection

import app.actions.RemovalAction
import android.os.Parcelable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import app.navigation2.AppRouter

object AccountDeletionTypeSelection {

    /**
     * A null typeSelected means nothing is chosen yet.
     */
    @Parcelize
    data class State(val typeSelected: RemovalAction?) : Parcelable

    sealed class Input {
        object Dismissed : Input()
    }

    sealed class Output {
        object Closed : Output()
        data class OnAccountDeletionTypeSelected(val type: RemovalAction) : Output()
    }

    sealed class Msg {
        data class ConfirmTypeSelection(val typeSelected: RemovalAction) : Msg()
        object CloseClicked : Msg()
        object SelectDelete : Msg()
        object SelectDisable : Msg()
        data class HandleInputs(val input: Input) : Msg()
    }

    interface ParentListener {
        fun onOutput(output: Output)
    }

    /**
     * Uses a default MutableSharedFlow, which has no replay and no buffer, so an Input emitted
     * while nobody collects is lost.
     */
    class Inputs : MutableSharedFlow<Input> by MutableSharedFlow()

    /**
     * The router parameter is not kept as a property.
     */
    class Deps @Inject constructor(
        val inputs: Inputs,
        router: AppRouter,
        val parentListener: ParentListener
    )
}
