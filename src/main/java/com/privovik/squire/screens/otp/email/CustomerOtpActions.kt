/*
 * Email implementation of the two OtpCommon.CustomerUpdater operations; both go through the
 * repository and email address held by the injected provider.
 */
package com.privovik.squire.screens.otp.email

import app.errors.Result2
import com.privovik.squire.screens.otp.common.OtpCommon

// Delegates the OTP email change steps to the customers repository, dropping the returned customer.
class EmailCustomerUpdater(val provider: CustomerUpdaterProvider): OtpCommon.CustomerUpdater {
    /**
     * Any success becomes Result2.Success(Unit), so callers learn only whether the request went
     * through, while a failure keeps its original error.
     */
    override suspend fun requestChangeWithVerification(verification: String): Result2<Unit> {
        return when (val result = provider.customersRepository.requestEmailChangeWithVerification(verification, provider.otpEmailArgs.email)) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(result.error)
        }
    }

    /**
     * The same otpEmailArgs email is sent again with the code, so the repository checks it against
     * the address used in the request.
     */
    override suspend fun verifyChangeWithCode(code: String): Result2<Unit> {
        return when (val result = provider.customersRepository.verifyEmailChange(code, provider.otpEmailArgs.email)) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(result.error)
        }
    }
}
