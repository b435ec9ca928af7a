// Stand-in for Stripe's DefaultFlowController (stripe-android, not served): keeps the last result it was given.
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentOptionResult;

public final class DefaultFlowController {
    private Object lastResult;

    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
        lastResult = result;
    }

    public void onPaymentOptionResult$paymentsheet_release(PaymentOptionResult result) {
        lastResult = result;
    }
}
