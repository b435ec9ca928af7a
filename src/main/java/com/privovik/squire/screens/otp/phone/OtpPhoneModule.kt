package com.privovik.squire.screens.otp.phone

import com.privovik.squire.screens.otp.common.OtpCommon
import com.privovik.squire.screens.otp.common.data.OtpCommonArgs
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs
import otpphone.OtpPhoneScreen
import toothpick.config.Module

/** The phone code screen's bindings: the customer updater that sends and checks the code, and its args, as the common code screen takes them too. */
class OtpPhoneModule(screen: OtpPhoneScreen) : Module() {
    init {
        bind(OtpCommon.CustomerUpdater::class.java).toProvider(CustomerUpdaterProvider::class.java)
        bind(OtpPhoneArgs::class.java).toProviderInstance { screen.otpPhoneArgs }
        bind(OtpCommonArgs::class.java).toProviderInstance {
            screen.otpPhoneArgs.run { OtpCommonArgs(title, ChangeToConfirm.Phone(phone), sendCodeInInit) }
        }
    }
}
