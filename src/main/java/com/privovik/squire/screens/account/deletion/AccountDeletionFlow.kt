package com.privovik.squire.screens.account.deletion

import android.os.Parcelable
import app.actions.RemovalAction
import collections.NoEffects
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
         * A null typeSelected means no removal action has been chosen yet.
         */
        val hasTypeSelected: Boolean
            get() = typeSelected != null
    }

    /**
     * closeScreen is always set to true, the other fields are kept, and no effects are produced.
     */
    fun initialize(state: State) = Update(state.copy(
        closeScreen = true
    ), NoEffects)

    sealed class Output {

        object Closed : Output()

        object Dismissed : Output()

        data class TypeSelectionOutput(val output: AccountDeletionTypeSelection.Output) : Output()

        data class ActionOutput(val output: AccountDeletionAction.Navigation) : Output()
    }

    sealed class Event2 {

        object ScreenShown: Event2()

        object ScreenHidden: Event2()
    }

    interface Listener {

        fun onOutput(event: Event2)
    }

    /**
     * parentRouter and router share the AppRouter type. Only the FlowNavigation qualifier tells
     * the two bindings apart.
     */
    class Deps @Inject constructor(
        val typeSelectionInputs: AccountDeletionTypeSelection.Inputs,
        @com.privovik.squire.utils.mvu.FlowNavigation
        val parentRouter: AppRouter,
        val router: AppRouter,
        val parentListener: Listener
    )
}
