// Stand-in for Stripe's PaymentSheetViewModel (stripe-android, not served): keeps the last Google Pay result it was given.
package com.stripe.android.paymentsheet;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

public final class PaymentSheetViewModel {
    private GooglePayPaymentMethodLauncher.Result lastResult;

    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
        lastResult = result;
    }
}
