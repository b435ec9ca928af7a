// Stand-in for Stripe's financial-connections DI module (not served by a registry): the one provider the app's merged providers call.
package com.stripe.android.financialconnections.di

object FinancialConnectionsSheetSharedModule {
    /** Provides the publishable key as the SDK's lazily read key. */
    @JvmStatic
    fun a(publishableKey: String): () -> String = { publishableKey }
}
