// Stand-in for Stripe's StripePaymentController (stripe-android, not served): its publishable-key provider.
package com.stripe.android;

import kotlin.jvm.functions.Function0;

public final class StripePaymentController {
    private StripePaymentController() {
    }

    /** The key the given function supplies. */
    public static Object a(Function0 keyProvider) {
        return keyProvider.invoke();
    }
}
