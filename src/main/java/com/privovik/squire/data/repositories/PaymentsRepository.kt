/*
 * Builds on BasePaymentsRepository with Stripe and a PayFacPaymentsRepository, and decides from
 * remote config whether PayFac is enabled.
 */
package com.privovik.squire.data.repositories

import app.compat.InteropUtils
import com.privovik.common.data.payment.PayFacPaymentsRepository
import com.stripe.android.Stripe
import javax.inject.Inject
import payment.BasePaymentsRepository as BasePaymentRepository
import remoteconfig.ConfigProvider

class PaymentsRepository @Inject constructor(
    payFacPaymentsRepository: PayFacPaymentsRepository,
    stripe: Stripe,
    private val configProvider: ConfigProvider
) : BasePaymentRepository(payFacPaymentsRepository, stripe) {

    override fun isPayFacEnabled(): Boolean {
        // The flag is read through ConfigProvider on every call, so a config change takes effect
        // on the next check.
        return InteropUtils.isConfigEnabled(14, configProvider)
    }

}
