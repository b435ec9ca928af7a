package otpflow

import com.privovik.squire.screens.otp.OtpFlowFragment
import com.privovik.squire.screens.otp.common.OtpCommon
import com.privovik.squire.screens.otp.data.OtpFlowArgs
import toothpick.config.Module

/** The OTP flow's bindings: its args, and its view model as the listener of the code screens. */
class FragmentScopeModule(fragment: OtpFlowFragment) : Module() {
    init {
        bind(OtpFlowArgs::class.java).toProviderInstance { fragment.otpFlowArgs }
        bind(OtpCommon.ParentListener::class.java).toProviderInstance { fragment.presenter }
    }
}
