package editpaymentmethod

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod.Deps
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod.EditPaymentMethodOutput
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod.Msg
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod.Output
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Reports the sheet's outcome to the confirm flow, on the main thread: a pick as the picked
 * method, a removal as the card to edit, and the add row as a request for card entry.
 */
data class OutputCmd(val output: Output) : EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
            deps.parent.onEditPaymentMethodResult(
                when (output) {
                    is Output.SelectPaymentMethod -> EditPaymentMethodOutput.PaymentMethodPicked(output.paymentMethod)
                    is Output.RemoveCard -> EditPaymentMethodOutput.StripeCardEdited(output.card)
                    Output.AddPaymentMethod -> EditPaymentMethodOutput.AddPaymentMethod
                }
            )
        }.effect
}
