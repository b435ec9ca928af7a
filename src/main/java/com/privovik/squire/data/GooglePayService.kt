/*
 * Builds a Google Pay PaymentsClient for a given activity and reports whether Google Pay is
 * offered, based on a remote config boolean. It also defines the shapes a payment outcome can
 * take. The state is read from config on each access, so it holds nothing between calls.
 */
package com.privovik.squire.data

import activitytracking.ActivityTracker
import android.app.Activity
import android.content.res.Resources
import com.privovik.entities.Customer
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import javax.inject.Inject
import javax.inject.Named
import remoteconfig.ConfigProvider

class GooglePayService @Inject constructor(
    val currentActivityWatcher: ActivityTracker,
    private val resources: Resources,
    @Named("StripeKey") @JvmField val stripeKey: String,
    private val configProvider: ConfigProvider
) {

    companion object {
        @JvmStatic
        fun createPaymentsClient(
            service: GooglePayService,
            activity: Activity
        ): PaymentsClient {
            // TEST environment only for debug or qa builds; this build type is "release"
            val buildType = "release"
            // Both comparisons ignore case, so "Debug" or "QA" would also select the TEST
            // environment.
            val environment = if (buildType.equals(
                    "debug",
                    ignoreCase = true
                )
                || buildType.equals("qa", ignoreCase = true)
            ) {
                WalletConstants.ENVIRONMENT_TEST
            } else {
                WalletConstants.ENVIRONMENT_PRODUCTION
            }

            val options = Wallet.WalletOptions.Builder()
                .setEnvironment(environment)
                .build()

            // The client is created for the activity passed in, not for any activity held by the
            // service.
            return Wallet.getPaymentsClient(activity, options)
        }
    }

    /** Whether the app offers Google Pay: [State.Enabled] while its remote config flag is on. */
    enum class State { Unknown, Disabled, Checking, Enabled }

    /**
     * Only Enabled or Disabled can come out of this getter; Unknown and Checking are never
     * returned here.
     */
    val state: State get() = if (configProvider.getBoolean("GooglePay")) State.Enabled else State.Disabled

    /**
     * Idle carries no data, Success pairs the customer with a payment token string, and Failure
     * wraps a GooglePayException.
     */
    sealed class PaymentResult2 {
        object Idle : PaymentResult2()
        data class Success(
            val customer: Customer,
            val paymentToken: String
        ) : PaymentResult2()

        data class Failure(
            val exception: GooglePayException
        ) : PaymentResult2()
    }
}
