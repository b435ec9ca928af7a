package com.privovik.squire.screens.booking_flow_v3.cart

import androidx.lifecycle.SavedStateHandle
import app.booking.cart.NotifyParent
import app.booking.cart.SubscribeToCurrentScreenInputEffect
import app.booking.cart.SubscribeToInputsEffect
import app.booking.cart.SubscribeToOverlayShowingEffect
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Action
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Deps
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Effect
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Msg
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.State
import effects.withEffect
import effects.withEffects
import javax.inject.Inject
import app.viewmodel.StateViewModel

/**
 * Starts with an empty booking selection and no current screen or overlay, and subscribes to the
 * three parent input streams right away. The command reducer requests the same subscriptions
 * again.
 */
class BookingCartViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : StateViewModel<State, Msg, Deps>(
    Upd(
        State(BookingInfo(BookingOrderSelection()), null, null),
        setOf(SubscribeToInputsEffect, SubscribeToCurrentScreenInputEffect, SubscribeToOverlayShowingEffect)
    ),
    cmdReducer = { state ->
        withEffects(state, setOf(SubscribeToInputsEffect, SubscribeToCurrentScreenInputEffect, SubscribeToOverlayShowingEffect))
    },
    msgReducer = { currentMsg: Msg, currentState: State ->
        when (currentMsg) {
            is Msg.InputReceived -> {
                // Each parent input replaces only its own field and emits no effects. This view
                // model's state just mirrors what the parent pushes in.
                when (val input = currentMsg.input) {
                    is Action.BookingInfoUpdated -> Upd(currentState.copy(bookingInfo = input.bookingInfo), emptySet())
                    is Action.CurrentScreenUpdated -> Upd(currentState.copy(currentScreen = input.currentScreen), emptySet())
                    is Action.OverlayShowingUpdated -> Upd(currentState.copy(overlayShowing = input.overlayShowing), emptySet())
                    is Action.ParentProcessingUpdated -> Upd(currentState.copy(processing = input.processing), emptySet())
                }
            }
            is Msg.OnTipSelected -> {
                // User actions never change local state. Each one is forwarded to the parent as a
                // NotifyParent effect, and the parent decides what happens next.
                withEffect(currentState, NotifyParent(Effect.TipSelectedEffect(currentMsg.selectedTip)))
            }
            Msg.OnSelectNextAvailableTimeClicked -> {
                withEffect(currentState, NotifyParent(Effect.ShowTimePicker))
            }
            Msg.OnSelectTimeClicked -> {
                withEffect(currentState, NotifyParent(Effect.ReturnToCart))
            }
            Msg.OnConfirmationClicked -> {
                withEffect(currentState, NotifyParent(Effect.ShowEditor))
            }
            Msg.OnBackClicked -> {
                withEffect(currentState, NotifyParent(Effect.ShowConfirmation))
            }
            Msg.OnPaymentClicked -> {
                withEffect(currentState, NotifyParent(Effect.ShowPayment))
            }
            Msg.OnCloseClicked -> {
                withEffect(currentState, NotifyParent(Effect.ShowEditor))
            }
            Msg.OnDeleteCart -> {
                withEffect(currentState, NotifyParent(Effect.ShowCart))
            }
        }
    },
    dependencies = deps,
    savedStateHandle = savedStateHandle
)
