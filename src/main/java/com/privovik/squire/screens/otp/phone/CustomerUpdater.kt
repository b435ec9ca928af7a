/*
 * Implements the shared OTP customer-updater contract for a phone change by calling the customers
 * repository through the injected provider. Each method passes the entered value together with the
 * phone from the screen args, then reduces the repository result to Unit and carries any failure's
 * error through unchanged.
 */
package com.privovik.squire.screens.otp.phone

import com.privovik.squire.screens.otp.common.OtpCommon
import app.errors.Result2 as Outcome

class CustomerUpdater(val provider: CustomerUpdaterProvider) : OtpCommon.CustomerUpdater {
    override suspend fun requestChangeWithVerification(value: String): Outcome<Unit> = provider.run {
        // The second argument is always the phone from OtpPhoneArgs, not the value typed on the
        // screen.
        when (val result = customersRepository.requestPhoneChangeWithVerification(value, optPhoneArgs.phone)) {
            is Outcome.Success -> {
                val customer = result.value
                Outcome.Success(Unit)
            }
            is Outcome.Failure -> Outcome.Failure(result.error)
        }
    }

    override suspend fun verifyChangeWithCode(value: String): Outcome<Unit> = provider.run {
        when (val result = customersRepository.verifyPhoneChange(value, optPhoneArgs.phone)) {
            is Outcome.Success -> {
                val customer = result.value
                Outcome.Success(Unit)
            }
            is Outcome.Failure -> Outcome.Failure(result.error)
        }
    }
}
