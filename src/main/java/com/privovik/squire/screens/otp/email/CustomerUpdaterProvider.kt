/*
 * Injectable factory whose get() builds a new EmailCustomerUpdater wired to this provider's
 * repository and OtpEmailArgs.
 */
package com.privovik.squire.screens.otp.email

import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.screens.otp.email.data.OtpEmailArgs
import javax.inject.Inject
import javax.inject.Provider

class CustomerUpdaterProvider @Inject constructor(
    val customersRepository: CustomersRepository,
    val otpEmailArgs: OtpEmailArgs,
): Provider<EmailCustomerUpdater> {
    /**
     * Passes itself rather than its fields, so the updater reads both dependencies through this
     * instance on each call.
     */
    override fun get(): EmailCustomerUpdater =
        EmailCustomerUpdater(this)
}
