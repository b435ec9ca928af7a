/*
 * Injection provider holding the customers repository and phone screen args; each get() builds a
 * new CustomerUpdater that reads both through this instance.
 */
package com.privovik.squire.screens.otp.phone

import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs
import javax.inject.Inject
import javax.inject.Provider

class CustomerUpdaterProvider @Inject constructor(
    val customersRepository: CustomersRepository,
    val optPhoneArgs: OtpPhoneArgs,
) : Provider<CustomerUpdater> {
    override fun get() = CustomerUpdater(this)
}
