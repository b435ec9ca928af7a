// Stand-in for Stripe's 3DS2 ChallengeActivity (stripe-android, not served): the challenge screen; no challenge can be answered here, so its buttons close it.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ChallengeActivity extends AppCompatActivity {
    public static void onButtonClicked(ThreeDS2Button button, ChallengeActivity activity, View view) {
        activity.finish();
    }
}
