// Stand-in for Stripe's GooglePayPaymentMethodLauncher (stripe-android, not served): hands a Google Pay result to its callback.
package com.stripe.android.googlepaylauncher;

public final class GooglePayPaymentMethodLauncher {
    public interface ResultCallback {
        void onResult(Result result);
    }

    public static class Result {
    }

    private GooglePayPaymentMethodLauncher() {
    }

    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }
}
