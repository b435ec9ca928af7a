/*
 * A single effect that sends the new name, with the customer id from the sheet's args, to the
 * customers repository and emits whatever that call returns as one OnNameResult event.
 */
package effects

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Saves the customer's edited name on the server; the result comes back to the sheet. */
class NameChangedEffect(val name: Name) : EffectSource<EditYourInfo.Deps, EditYourInfo.Event2> {
    /**
     * The holder is built once per instance on the IO dispatcher, so the network call stays off
     * the main thread.
     */
    private val holder = EffektBuilder(Dispatchers.IO).single<EditYourInfo.Deps, EditYourInfo.Event2> { deps ->
        EditYourInfo.Event2.OnNameResult(deps.customersRepository.updateCustomerName(deps.args.customer.id, name))
    }

    /**
     * Each read returns the holder's one effect; the name is fixed when the instance is made.
     */
    override val effect: suspend CoroutineScope.(EditYourInfo.Deps) -> Flow<EditYourInfo.Event2>?
        get() = holder.effect
}
