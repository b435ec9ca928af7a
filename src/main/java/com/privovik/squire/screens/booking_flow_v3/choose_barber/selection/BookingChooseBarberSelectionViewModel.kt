/*
 * Drives the booking flow's choose-barber screen as a reducer: each event turns the current State
 * into a new State plus a set of effects that the StateViewModel runs. Refresh clears the
 * selection, sets the toolbar title and current screen, and starts LoadBarbersEffect, whose
 * results come back as BarbersLoaded and are merged into the list, loading mode and error alerts.
 * Barber clicks either push the unlock screen or select the barber and notify the parent after a
 * delay. Ids returned through Action.OnBarberUnlocked are kept in unlockedBarberIds, so those
 * barbers skip the unlock screen on later clicks. cancelPending re-dispatches Refresh.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.selection

import app.alerts.ShowErrorEffect
import androidx.lifecycle.SavedStateHandle
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseMelsaVexInfoArgs
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.ToolbarInput
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Action
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Event as Msg
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Output
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.State
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseBarberUnlockArgs
import timber.log.Timber
import app.booking.functions.CurrentScreenEffects
import app.booking.functions.ToolbarInputEffects
import app.fragments2.MelsaVexOrPaymentFragmentFactory
import app.fragments2.BarberUnlockFragmentFactory
import javax.inject.Inject
import app.mvu.Update
import navevent.NavigationEvent
import navigation.ForwardEffect as NavigationEffect
import app.booking.barberadapters.ListenForInputsEffect
import app.booking.barberadapters.LoadBarbersEffect
import app.booking.barberadapters.NotifyParentEffect
import app.mvu.withEffect
import app.mvu.withEffects
import app.viewmodel.StateViewModel

/**
 * The initial State has no barber list and BLOCKING loading, and ListenForInputsEffect runs from
 * the start, so Action inputs such as OnBarberUnlocked arrive as Msg.InputReceived; the second
 * lambda below adds the same effect to the update it builds from its argument.
 */
class BookingChooseBarberSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : StateViewModel<State, Msg, Deps>(
    Update(
        State(
            shop = deps.args.shop,
            barbers = null,
            barbersLoading = State.LoadingState.BLOCKING,
            unlockedBarberIds = emptySet(),
            selectionState = State.SelectionState.Nothing,
        ),
        setOf(ListenForInputsEffect)
    ),
    {
        /**
         * ListenForInputsEffect is added here because, without it, Action inputs would not arrive
         * as Msg.InputReceived for the update built from this argument.
         */
        it.withEffects(setOf(ListenForInputsEffect))
    },
    { event, state ->
        when (event) {
            is Msg.Start -> state.withEffect(NotifyParentEffect(Output.Confirm))
            is Msg.Refresh -> Update(
                state.copy(
                    selectionState = State.SelectionState.Nothing
                ),
                setOf(
                    ToolbarInputEffects<Deps, Msg>(
                        ToolbarInput.UpdateTitle(
                            title = Text.ResText(R.string.choose_barber),
                            showProgress = state.barbersLoading == State.LoadingState.NON_BLOCKING,
                        ),
                        { toolbarInputs },
                    ),
                    CurrentScreenEffects<Deps, Msg>(
                        CurrentScreen.ChooseBarber,
                        { currentScreenInput },
                    ),
                    LoadBarbersEffect
                )
            )
            is Msg.BarbersLoaded -> with(event.barbersLce) {
                // The list already held in state; it is kept when a new result carries no content,
                // so a failed or still-running reload does not blank a list that was already
                // shown.
                val s = state.barbers
                // The first branch covers the case where nothing can be shown yet; every other
                // case, where either new content or an earlier list exists, takes the second
                // branch.
                when {
                    // Nothing loaded yet and nothing kept from before
                    content == null && s == null -> when (val e = error) {
                        // Without an error, the mode is BLOCKING while loading, otherwise NONE,
                        // and toolbar progress is off. With an error while still loading, BLOCKING
                        // is kept and the error is shown. With an error after loading ends, the
                        // mode is NONE, the error is shown and the parent gets Output.Confirm.
                        null -> state.copy(
                            barbersLoading = if (isLoading) State.LoadingState.BLOCKING else State.LoadingState.NONE
                        ).withEffect(
                            ToolbarInputEffects<Deps, Msg>(
                                ToolbarInput.UpdateProgress(false),
                                { toolbarInputs },
                            )
                        )
                        else -> if (isLoading) Update(
                            state.copy(
                                barbersLoading = State.LoadingState.BLOCKING
                            ),
                            setOf(
                                ToolbarInputEffects<Deps, Msg>(
                                    ToolbarInput.UpdateProgress(false),
                                    { toolbarInputs }
                                ),
                                ShowErrorEffect<Deps, Msg>(e) { Pair(it.alertShowerInputs, it.errorDelegate) },
                            )
                        )
                        else Update(
                            state.copy(
                                barbersLoading = State.LoadingState.NONE
                            ),
                            setOf(
                                NotifyParentEffect(Output.Confirm),
                                ShowErrorEffect<Deps, Msg>(e) { Pair(it.alertShowerInputs, it.errorDelegate) },
                            )
                        )
                    }
                    else -> Update(
                        state.copy(
                            barbers = content ?: s,
                            barbersLoading = when (isLoading) {
                                // Example: an earlier list s exists and a reload reports isLoading
                                // with content null, so barbers stays s, the mode becomes
                                // NON_BLOCKING and toolbar progress turns on; the next Refresh
                                // title then also asks for progress because of NON_BLOCKING.
                                true -> State.LoadingState.NON_BLOCKING
                                else -> State.LoadingState.NONE
                            }
                        ),
                        setOfNotNull(
                            ToolbarInputEffects<Deps, Msg>(
                                ToolbarInput.UpdateProgress(isLoading),
                                { toolbarInputs }
                            ),
                            when (val e = error) {
                                // With no error this yields null, which setOfNotNull drops, so
                                // only the toolbar progress effect is emitted.
                                null -> null
                                else -> ShowErrorEffect<Deps, Msg>(e) { Pair(it.alertShowerInputs, it.errorDelegate) }
                            }
                        )
                    )
                }
            }
            is Msg.Dismiss -> when {
                // Only when shopFlag is set does Dismiss mark AnyBarber and send Output.Close with
                // a delay of 150; otherwise state and effects are left unchanged.
                state.shopFlag -> state.copy(
                    selectionState = State.SelectionState.AnyBarber
                ).withEffect(
                    NotifyParentEffect(Output.Close, delay = 150L)
                )
                else -> Update(state, emptySet())
            }
            is Msg.OnBarberItemClicked -> run {
                // A null barber list and an unknown id both give null here, and both take the
                // not-found branch.
                val barber = state.barbers?.firstOrNull { it.id == event.barberId }
                when {
                    // An id missing from the list is logged and ignored, leaving state unchanged
                    // with no effects.
                    barber == null -> {
                        Timber.Forest.w("no barber with id ${event.barberId} found in the state")
                        Update(state, emptySet())
                    }
                    // A barber that requires unlock and whose id is not yet in unlockedBarberIds
                    // is not selected: the selection is reset and the unlock screen is pushed on
                    // the router. Selection follows later through Action.OnBarberUnlocked.
                    barber.requiresUnlock && barber.id !in state.unlockedBarberIds -> state
                        .copy(selectionState = State.SelectionState.Nothing)
                        .withEffect(
                            NavigationEffect<Deps, Msg>(
                                screen = NavigationEvent(
                                    destination = BarberUnlockFragmentFactory(
                                        BookingChooseBarberUnlockArgs(
                                            barber = barber
                                        )
                                    )
                                ),
                                isPrimary = false,
                                key = { it.router }
                            )
                        )
                    else -> state
                        .copy(selectionState = State.SelectionState.BarberItem(barber.id))
                        .withEffect(
                            NotifyParentEffect(Output.OnBarberItemSelected(barber), delay = 150L)
                        )
                }
            }
            is Msg.OnMelsaVexInfoClicked -> run {
                // The barber is found in the current list the same way as for item clicks, and a
                // missing id is again logged and ignored.
                val barber = state.barbers?.firstOrNull { it.id == event.barberId }
                when {
                    // No barber matches the id, so the click only logs a warning and returns the
                    // state unchanged with no effects.
                    barber == null -> {
                        Timber.Forest.w("no barber with id ${event.barberId} found in the state")
                        Update(state, emptySet())
                    }
                    else -> state.withEffect(
                        NavigationEffect<Deps, Msg>(
                            screen = NavigationEvent(
                                destination = MelsaVexOrPaymentFragmentFactory(
                                    BookingChooseMelsaVexInfoArgs(barber),
                                    0
                                )
                            ),
                            isPrimary = false,
                            key = { it.overlayRouter }
                        )
                    )
                }
            }
            is Msg.InputReceived -> when (val input = event.input) {
                is Action.OnBarberUnlocked -> run {
                    // The unlock screen reports back by id, so the barber is looked up again in
                    // the current list.
                    val barber = state.barbers?.firstOrNull { it.id == input.barberId }
                    when {
                        barber == null -> run {
                            Timber.Forest.w("no barber with id ${input.barberId} found in the state")
                            Update(state, emptySet())
                        }
                        else -> state
                            .copy(
                                unlockedBarberIds = state.unlockedBarberIds + input.barberId,
                                selectionState = State.SelectionState.BarberItem(input.barberId)
                            )
                            .withEffect(
                                NotifyParentEffect(Output.OnBarberItemSelected(barber), delay = 650L)
                            )
                    }
                }
            }
        }
    },
    deps,
    savedStateHandle,
) {
    // After the base class cancels pending work, dispatching Refresh resets the selection, the
    // toolbar and the current screen, and starts a new barber load.
    override fun cancelPending() {
        super.cancelPending()
        dispatch(Msg.Refresh)
    }
}
