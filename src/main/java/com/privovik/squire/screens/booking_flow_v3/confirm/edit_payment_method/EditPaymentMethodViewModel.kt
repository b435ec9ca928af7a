/*
 * Holds the sheet's state, seeded from the injected arguments: the methods, the selected method's
 * id and the showCreditDebitCard flag, with no startup commands. Select and Remove only record the
 * choice and set a one-shot dismiss event, which makes the fragment close the sheet. The Dismissed
 * message, sent once the sheet is gone, turns the recorded choice into exactly one output and
 * effect. restore returns the saved state unchanged, again with no commands.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import androidx.lifecycle.SavedStateHandle
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.common.utils.AssertionException
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import editpaymentmethod.AddPaymentMethodEffect
import editpaymentmethod.CloseEffect
import editpaymentmethod.OutputCmd
import editpaymentmethod.RemoveCardEffect
import editpaymentmethod.SelectPaymentMethodEffect
import effects.EffectCmd
import updates.updOf
import updates.updOfCmd
import app.viewmodel.StateViewModel
import javax.inject.Inject

/**
 * If the arguments have no selected method, the selected id starts as null.
 */
class EditPaymentMethodViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: EditPaymentMethod.Deps
) : StateViewModel<EditPaymentMethod.State, EditPaymentMethod.Msg, EditPaymentMethod.Deps>(
    Upd(
        EditPaymentMethod.State(
            deps.args.paymentMethods,
            deps.args.selectedPaymentMethod?.id,
            deps.args.showCreditDebitCard
        ),
        emptySet()
    ),
    ::restore,
    ::update,
    deps,
    savedStateHandle
)

/**
 * Restoring after process death re-runs no commands. Any pending choice is acted on only when
 * Dismissed arrives.
 */
private fun restore(
    state: EditPaymentMethod.State,
): Upd<EditPaymentMethod.State, EditPaymentMethod.Msg, EditPaymentMethod.Deps> = updOf(state, emptySet())

private fun update(
    msg: EditPaymentMethod.Msg,
    state: EditPaymentMethod.State
): Upd<EditPaymentMethod.State, EditPaymentMethod.Msg, EditPaymentMethod.Deps> = when (msg) {
    is EditPaymentMethod.Msg.Select -> {
        // Any id is stored without checking it against the list, including the
        // "ADD_PAYMENT_METHOD" row id.
        val nextState = state.copy(
            selectedPaymentMethodId = msg.id,
            dismissEvent = Event(ParcelableUnit)
        )
        Upd(nextState, emptySet())
    }

    // Sent once the sheet is gone: reports the outcome to the parent screen
    is EditPaymentMethod.Msg.Dismissed -> {
        // The add row's id normally matches no method, so in that case selectedMethod is null.
        val selectedMethod = state.paymentMethods.firstOrNull { method ->
            method.id == state.selectedPaymentMethodId
        }
        val removingCard = state.removingCard
        // Removal wins over selection, and selection wins over adding. For example, if
        // removingCard is set and the selected id also matches a method, only RemoveCard is
        // emitted.
        when {
            removingCard != null -> Upd(
                state,
                setOf(
                    OutputCmd(EditPaymentMethod.Output.RemoveCard(removingCard)),
                    EffectCmd(RemoveCardEffect)
                )
            )

            selectedMethod != null -> Upd(
                state,
                setOf(
                    OutputCmd(EditPaymentMethod.Output.SelectPaymentMethod(selectedMethod)),
                    EffectCmd(SelectPaymentMethodEffect)
                )
            )

            // Relies on the same row id the fragment gives its add row.
            state.selectedPaymentMethodId == "ADD_PAYMENT_METHOD" -> Upd(
                state,
                setOf(
                    OutputCmd(EditPaymentMethod.Output.AddPaymentMethod),
                    EffectCmd(AddPaymentMethodEffect)
                )
            )

            else -> updOfCmd(state, EffectCmd(CloseEffect))
        }
    }

    is EditPaymentMethod.Msg.Remove -> {
        // A Remove for a non-Stripe method, or for an unknown id, yields null here.
        val card = state.paymentMethods.firstOrNull { method ->
            method.id == msg.id
        } as? PaymentMethod.StripeCard
        if (card == null) {
            timber.log.Timber.e(AssertionException("Failed requirement"))
            // The state is left unchanged, so no dismiss event is set and the sheet stays open.
            Upd(state, emptySet())
        } else {
            // The card stays in paymentMethods. Only the RemoveCard output, emitted on Dismissed,
            // reports the removal.
            val nextState = state.copy(
                removingCard = card,
                dismissEvent = Event(ParcelableUnit)
            )
            Upd(nextState, emptySet())
        }
    }
}
