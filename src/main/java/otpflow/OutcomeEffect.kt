package otpflow

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.otp.OtpFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Tells the flow's parent how the flow ended; sends no message back. */
data class OutcomeEffect(val outcome: OtpFlow.OtpFlowOutcome) : EffectSource<OtpFlow.Deps, OtpFlow.Msg> {

    override val effect: suspend CoroutineScope.(OtpFlow.Deps) -> Flow<OtpFlow.Msg>?
        get() = EffektBuilder().idle<OtpFlow.Deps, OtpFlow.Msg> { deps -> deps.parentListener.onOutcome(outcome) }.effect
}
