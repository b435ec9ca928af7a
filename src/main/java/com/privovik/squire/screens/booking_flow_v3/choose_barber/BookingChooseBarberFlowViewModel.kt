/*
 * Runs the choose-barber step. On start, it replaces the navigation root with the barber selection
 * screen for the shop from the args. It then relays child outputs as they arrive. Unlock results
 * are forwarded into the selection screen, and selection outputs are turned into Effects for the
 * parent. No branch ever changes State, so the step is purely a router of messages.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber

import androidx.lifecycle.SavedStateHandle
import booking.barber.DepsEffectsSelector
import booking.barber.NotifyParentEffect
import booking.barber.SendSelectionInput as SendSelectionInputEffect
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow.Effect
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow.State
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock
import fragments.BaseFragmentFactory as FragmentFactory
import javax.inject.Inject
import app.navigation.NewRootEffect
import app.fragments2.MixedScreenFactory
import app.mvu.withEffect
import app.mvu.withEffects
import app.viewmodel.StateViewModel

/**
 * The initial update opens the selection screen as the new root, using the router picked from Deps
 * by DepsEffectsSelector.
 */
class BookingChooseBarberFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : StateViewModel<State, Msg, Deps>(withEffect(
    State.EMPTY,
    NewRootEffect(
        FragmentFactory(
            factory = MixedScreenFactory(BookingChooseBarberSelectionArgs(deps.args.shop), 1)
        ),
        DepsEffectsSelector.INSTANCE as (Deps) -> app.navigation2.AppRouter,
    ),
), {
    /**
     * This second builder returns the state it is given with no effects, so the root screen is not
     * opened again.
     */
    withEffects(it, emptySet())
}, { msg, state ->
    when (msg) {
        is Msg.OnBarberUnlockedOutput -> {
            when (msg.output) {
                is BookingChooseBarberUnlock.Output.UnlockBarber -> {
                    // Unlocking a barber does not leave the step. The barber id goes back to the
                    // selection screen as OnBarberUnlocked.
                    withEffect(
                        state,
                        SendSelectionInputEffect(
                            BookingChooseBarberSelection.Action.OnBarberUnlocked(msg.output.barber.id)
                        )
                    )
                }
            }
        }
        is Msg.OnBarberSelectionOutput -> {
            when (msg.output) {
                is BookingChooseBarberSelection.Output.Close -> {
                    // Close becomes ShowSelection, which the parent Listener reads as
                    // AnyBarberSelected.
                    withEffect(
                        state,
                        NotifyParentEffect(Effect.ShowSelection)
                    )
                }
                is BookingChooseBarberSelection.Output.OnBarberItemSelected -> {
                    // Ends up at the parent as Output.BarberSelected carrying the same barber.
                    withEffect(
                        state,
                        NotifyParentEffect(Effect.OnBarberItemSelected(msg.output.barber))
                    )
                }
                is BookingChooseBarberSelection.Output.Confirm -> {
                    // Confirm becomes ShowUnlock, which the parent Listener reads as Output.Back.
                    withEffect(
                        state,
                        NotifyParentEffect(Effect.ShowUnlock)
                    )
                }
            }
        }
    }
}, deps, savedStateHandle), BookingChooseBarberUnlock.ParentListener, BookingChooseBarberSelection.Listener {
    // Both listener overloads only dispatch, so child outputs go through the same update function
    // in arrival order.
    override fun onOutput(output: BookingChooseBarberSelection.Output) {
        dispatch(Msg.OnBarberSelectionOutput(output))
    }

    // Called by the unlock screen. The output is handled by the OnBarberUnlockedOutput branch
    // above.
    override fun onOutput(output: BookingChooseBarberUnlock.Output) {
        dispatch(Msg.OnBarberUnlockedOutput(output))
    }
}
