package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import android.os.Parcelable
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/** The sheet that lists the payment methods to pick from on the confirm screen. */
object EditPaymentMethod {

    /** The confirm flow, told what came of the sheet once it is gone. */
    interface Listener {
        fun onEditPaymentMethodResult(output: EditPaymentMethodOutput)
    }

    class Deps @Inject constructor(
        val args: EditPaymentMethodArgs,
        val parent: Listener,
    )

    /** dismissEvent is set when a pick or a removal closes the sheet. */
    @Parcelize
    data class State(
        val paymentMethods: List<PaymentMethod>,
        val selectedPaymentMethodId: String?,
        val showCreditDebitCard: Boolean,
        val removingCard: PaymentMethod.StripeCard? = null,
        val dismissEvent: Event<ParcelableUnit>? = null,
    ) : Parcelable

    sealed class Msg {
        data class Select(val id: String) : Msg()
        data class Remove(val id: String) : Msg()
        object Dismissed : Msg()
    }

    /** What the sheet decided, as the update reports it. */
    sealed class Output {
        data class RemoveCard(val card: PaymentMethod.StripeCard) : Output()
        data class SelectPaymentMethod(val paymentMethod: PaymentMethod) : Output()
        object AddPaymentMethod : Output()
    }

    /** What the confirm flow receives. */
    sealed class EditPaymentMethodOutput {
        object Dismissed : EditPaymentMethodOutput()
        /** The add row was picked: the confirm screen opens card entry. */
        object AddPaymentMethod : EditPaymentMethodOutput()
        data class PaymentMethodPicked(val paymentMethod: PaymentMethod) : EditPaymentMethodOutput()
        data class StripeCardEdited(val card: PaymentMethod.StripeCard) : EditPaymentMethodOutput()
    }
}
