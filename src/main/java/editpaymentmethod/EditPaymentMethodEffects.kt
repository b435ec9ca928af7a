package editpaymentmethod

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod.Deps
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod.EditPaymentMethodOutput
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The outcome of a removal goes out through OutputCmd; nothing more runs. */
object RemoveCardEffect : EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>? = { null }
}

/** The outcome of a pick goes out through OutputCmd; nothing more runs. */
object SelectPaymentMethodEffect : EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>? = { null }
}

/** The add row's outcome goes out through OutputCmd; nothing more runs. */
object AddPaymentMethodEffect : EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>? = { null }
}

/** The sheet closed with nothing picked: the confirm flow is told it was dismissed. */
object CloseEffect : EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>? =
        EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
            deps.parent.onEditPaymentMethodResult(EditPaymentMethodOutput.Dismissed)
        }.effect
}
