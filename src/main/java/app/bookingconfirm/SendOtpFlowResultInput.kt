package app.bookingconfirm

import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.otp.OtpFlow
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Effect that emits the given OTP flow output to the OTP flow result input.
 */
data class SendOtpFlowResultInput(val output: OtpFlow.Outcome) : EffectSource<BookingConfirmFlow.Deps, BookingConfirmFlow.FlowStep> {

    /**
     * Each run emits the stored outcome to the OTP result input; as a data class, equal outcomes
     * compare equal.
     */
    val store = EffektBuilder<BookingConfirmFlow.Deps, BookingConfirmFlow.FlowStep>().idle { scope, deps -> deps.otpFlowResultInput.flow.emit(output) }

    override val effect: suspend (CoroutineScope, BookingConfirmFlow.Deps) -> Flow<BookingConfirmFlow.FlowStep>
        get() = store.effect
}
