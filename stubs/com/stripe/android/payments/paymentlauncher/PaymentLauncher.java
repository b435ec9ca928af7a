// Stand-in for Stripe's PaymentLauncher (stripe-android, not served): its result callback.
package com.stripe.android.payments.paymentlauncher;

public interface PaymentLauncher {
    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult result);
    }
}
