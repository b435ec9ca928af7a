/*
 * Backs the booking cart sheet with an update function that keeps booking info, current screen,
 * overlay and parent-processing state, and turns user messages into NotifyParent effects. At start
 * and on restore it asks for three subscription effects, so inputs arrive as InputReceived
 * messages. Only those input messages change state. Each click branch keeps the state as it is and
 * just reports one Output to the parent. The public button methods dispatch the matching messages
 * into this loop.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import androidx.lifecycle.SavedStateHandle
import app.booking.cart.NotifyParent
import app.booking.cart.SubscribeToCurrentScreenInputEffect
import app.booking.cart.SubscribeToInputsEffect
import app.booking.cart.SubscribeToOverlayShowingEffect
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.CartInput as Action
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Deps
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Output
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.CartEvent as Msg
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.State
import app.mvu.withEffect
import app.mvu.withEffects
import javax.inject.Inject
import app.viewmodel.StateViewModel

/**
 * The first Upd starts from an empty order selection with no screen or overlay and carries the
 * three subscriptions. The second lambda sends the same subscriptions again for a given state, and
 * the third is the update function.
 */
class BookingCartViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : StateViewModel<State, Msg, Deps>(
    Upd(
        State(BookingInfo(BookingOrderSelection()), null, null),
        setOf(SubscribeToInputsEffect, SubscribeToCurrentScreenInputEffect, SubscribeToOverlayShowingEffect)
    ),
    { state ->
        withEffects(state, setOf(SubscribeToInputsEffect, SubscribeToCurrentScreenInputEffect, SubscribeToOverlayShowingEffect))
    },
    { currentMsg: Msg, currentState: State ->
        val update: Upd<State, Msg, Deps> = when (currentMsg) {
            is Msg.InputReceived -> {
                // Each input replaces exactly one field through copy and starts no effect, so the
                // cart only mirrors what the parent publishes.
                when (val input = currentMsg.input) {
                    is Action.BookingInfoUpdated -> Upd<State, Msg, Deps>(currentState.copy(bookingInfo = input.bookingInfo), emptySet())
                    is Action.CurrentScreenUpdated -> Upd<State, Msg, Deps>(currentState.copy(currentScreen = input.currentScreen), emptySet())
                    is Action.OverlayShowingUpdated -> Upd<State, Msg, Deps>(currentState.copy(overlayShowing = input.overlayShowing), emptySet())
                    is Action.ParentProcessingUpdated -> Upd<State, Msg, Deps>(currentState.copy(parentProcessing = input.processing), emptySet())
                }
            }
            is Msg.OnTipSelected -> {
                // The chosen tip is passed up unchanged. The cart keeps no tip of its own.
                withEffect(currentState, NotifyParent(Output.TipSelected(currentMsg.selectedTip)))
            }
            is Msg.OnSelectNextAvailableTimeClicked -> {
                withEffect(currentState, NotifyParent(Output.NextAvailableClicked))
            }
            is Msg.ButtonClicked -> {
                withEffect(currentState, NotifyParent(Output.ContinueClicked))
            }
            is Msg.OnSelectTimeClicked -> {
                // Choosing a time reports ContinueClicked, the same output as the main button and
                // the confirmation step, so the parent tells these apart by its own state.
                withEffect(currentState, NotifyParent(Output.ContinueClicked))
            }
            is Msg.OnConfirmationClicked -> {
                // The order is complete: the booking goes on to its agreements and the confirm step.
                withEffect(currentState, NotifyParent(Output.ContinueClicked))
            }
            // Back and dismiss both collapse the sheet, which is the output a close click also
            // sends.
            Msg.OnBackClicked, is Msg.Dismiss -> {
                withEffect(currentState, NotifyParent(Output.Collapsed))
            }
            is Msg.OnPaymentClicked -> {
                withEffect(currentState, NotifyParent(Output.BookClicked))
            }
            Msg.OnCloseClicked -> {
                withEffect(currentState, NotifyParent(Output.Collapsed))
            }
            is Msg.OnDeleteCart -> {
                withEffect(currentState, NotifyParent(Output.Discard))
            }
            is Msg.SheetExpanded -> {
                // Example: SheetExpanded(true) reports Expanded, and SheetExpanded(false) reports
                // Collapsed.
                withEffect(currentState, NotifyParent(if (currentMsg.expanded) Output.Expanded else Output.Collapsed))
            }
        }
        update
    },
    deps,
    savedStateHandle
) {
    // The cart sheet's buttons.
    fun onDeleteCartClicked() = dispatch(Msg.OnDeleteCart())
    // Dispatches OnSelectTimeClicked, which the parent receives as ContinueClicked.
    fun onChooseTimeClicked() = dispatch(Msg.OnSelectTimeClicked())
    fun onNextAvailableTimeClicked() = dispatch(Msg.OnSelectNextAvailableTimeClicked())
    // Goes through OnConfirmationClicked, so it also ends as ContinueClicked.
    fun onImDoneClicked() = dispatch(Msg.OnConfirmationClicked())
    // The only button that reports BookClicked.
    fun onToPaymentClicked() = dispatch(Msg.OnPaymentClicked())
}
