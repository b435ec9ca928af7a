package otpflow

import com.privovik.squire.screens.otp.OtpFlow
import com.privovik.squire.screens.otp.OtpFlowFragment

/** When the closing sheet is dismissed, the flow reports how it ended and exits. */
class DismissOnClose(private val fragment: OtpFlowFragment) : () -> Unit {
    override fun invoke() = fragment.presenter.dispatch(OtpFlow.Msg.OtpFlowActionStart)
}
