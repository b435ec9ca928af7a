// Stand-in for Stripe's StripeBrowserLauncherActivity (stripe-android, not served): the browser's result closes it.
package com.stripe.android.payments;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

public class StripeBrowserLauncherActivity extends Activity {
    /** The browser came back: its result is this screen's, and the screen closes. */
    public static void l(StripeBrowserLauncherActivity activity, ActivityResult result) {
        activity.setResult(RESULT_OK, result.getData());
        activity.finish();
    }
}
