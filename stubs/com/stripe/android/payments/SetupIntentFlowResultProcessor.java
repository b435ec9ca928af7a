// Stand-in for Stripe's SetupIntentFlowResultProcessor (stripe-android, not served): its publishable-key provider.
package com.stripe.android.payments;

import kotlin.jvm.functions.Function0;

public final class SetupIntentFlowResultProcessor {
    private SetupIntentFlowResultProcessor() {
    }

    /** The key the given function supplies. */
    public static Object a(Function0 keyProvider) {
        return keyProvider.invoke();
    }
}
