/*
 * Delivers one OTP flow outcome to the booking-confirm dependencies by emitting it into
 * otpFlowResultInput when the effect runs, exposing the idle store's effect as an EffectSource.
 */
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
data class SendOtpFlowResultInput(val output: OtpFlow.OtpFlowOutcome) : EffectSource<BookingConfirmFlow.Deps, BookingConfirmFlow.Msg> {

    /**
     * Only output is in the data class constructor, so two instances with equal outcomes compare
     * equal and share a hash code.
     */
    val store = EffektBuilder().idle<BookingConfirmFlow.Deps, BookingConfirmFlow.Msg> { deps -> deps.otpFlowResultInput.emit(output) }

    override val effect: suspend CoroutineScope.(BookingConfirmFlow.Deps) -> Flow<BookingConfirmFlow.Msg>?
        get() = store.effect
}
