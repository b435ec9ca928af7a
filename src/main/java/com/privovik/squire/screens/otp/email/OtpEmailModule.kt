package com.privovik.squire.screens.otp.email

import app.otpemail.OtpEmailFragment
import com.privovik.squire.screens.otp.common.OtpCommon
import com.privovik.squire.screens.otp.common.data.OtpCommonArgs
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import com.privovik.squire.screens.otp.email.data.OtpEmailArgs
import toothpick.config.Module

/** The email code screen's bindings: the customer updater that sends and checks the code, and its args, as the common code screen takes them too. */
class OtpEmailModule(screen: OtpEmailFragment) : Module() {
    init {
        bind(OtpCommon.CustomerUpdater::class.java).toProvider(CustomerUpdaterProvider::class.java)
        bind(OtpEmailArgs::class.java).toProviderInstance { screen.otpEmailArgs }
        bind(OtpCommonArgs::class.java).toProviderInstance {
            screen.otpEmailArgs.run { OtpCommonArgs(title, ChangeToConfirm.Email(email), sendCodeInInit) }
        }
    }
}
