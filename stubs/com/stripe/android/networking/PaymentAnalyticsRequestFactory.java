// Stand-in for Stripe's PaymentAnalyticsRequestFactory (stripe-android, not served): its publishable-key provider.
package com.stripe.android.networking;

import kotlin.jvm.functions.Function0;

public final class PaymentAnalyticsRequestFactory {
    private PaymentAnalyticsRequestFactory() {
    }

    /** The key the given function supplies. */
    public static Object a(Function0 keyProvider) {
        return keyProvider.invoke();
    }
}
