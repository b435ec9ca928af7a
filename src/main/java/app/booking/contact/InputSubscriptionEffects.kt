/*
 * Turns the OTP flow outcomes from the dependencies into OtpOutput events for the edit-info
 * screen, on the main dispatcher. It does this by wrapping the source flow so that each collected
 * outcome is re-emitted to the downstream collector.
 */
package app.booking.contact

import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.otp.OtpFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.mvu.EffectSource
import app.mvu.EffektBuilder

object InputSubscriptionEffects : EffectSource<EditYourInfo.Deps, EditYourInfo.Event2> {

    /**
     * Adapts a downstream collector of OtpOutput events so it accepts raw outcomes, one event per
     * outcome, in the same order.
     */
    class MappingCollector(
        val downstream: FlowCollector<EditYourInfo.Event2.OtpOutput>,
    ) : FlowCollector<OtpFlow.OtpFlowOutcome> {
        override suspend fun emit(value: OtpFlow.OtpFlowOutcome) {
            downstream.emit(EditYourInfo.Event2.OtpOutput(value))
        }
    }

    // Wraps every OTP flow outcome into an OtpOutput event.
    class MappedFlow(
        val source: Flow<OtpFlow.OtpFlowOutcome>,
    ) : Flow<EditYourInfo.Event2.OtpOutput> {
        /**
         * The source is only collected when this flow is collected, once per collection.
         */
        override suspend fun collect(collector: FlowCollector<EditYourInfo.Event2.OtpOutput>) {
            source.collect(MappingCollector(collector))
        }
    }

    private val flow = EffektBuilder(Dispatchers.Main).createEffekt { deps: EditYourInfo.Deps ->
        MappedFlow(
            source = deps.otpFlowResultInput,
        )
    }
    override val effect: suspend CoroutineScope.(EditYourInfo.Deps) -> Flow<EditYourInfo.Event2>? get() = flow.effect
}
