// Stand-in for Stripe's AddressElementViewModelModule (stripe-android, not served): its publishable-key provider.
package com.stripe.android.paymentsheet.injection;

public final class AddressElementViewModelModule {
    private AddressElementViewModelModule() {
    }

    /** The key itself. */
    public static Object a(String publishableKey) {
        return publishableKey;
    }
}
