// Stand-in for Stripe's BaseSheetActivity (stripe-android, not served): a click closes it.
package com.stripe.android.paymentsheet.ui;

import android.app.Activity;
import android.view.View;

public class BaseSheetActivity extends Activity {
    public static void l(BaseSheetActivity activity, View view) {
        activity.finish();
    }
}
