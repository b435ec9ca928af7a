// Stand-in for Stripe's PaymentResult (stripe-android, not served).
package com.stripe.android.payments.paymentlauncher;

public class PaymentResult {
}
