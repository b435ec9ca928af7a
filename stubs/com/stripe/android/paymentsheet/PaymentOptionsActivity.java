// Stand-in for Stripe's PaymentOptionsActivity (stripe-android, not served): a click closes it.
package com.stripe.android.paymentsheet;

import android.app.Activity;
import android.view.View;

public class PaymentOptionsActivity extends Activity {
    public static void n(PaymentOptionsActivity activity, View view) {
        activity.finish();
    }
}
