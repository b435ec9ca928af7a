// Stand-in for Stripe's PaymentOptionResult (stripe-android, not served).
package com.stripe.android.paymentsheet;

public class PaymentOptionResult {
}
