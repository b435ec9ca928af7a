// Stand-in for Stripe's 3DS2 ThreeDS2Button (stripe-android, not served): a button of the challenge screen.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ThreeDS2Button extends AppCompatButton {
    public ThreeDS2Button(Context context) {
        super(context);
    }

    public ThreeDS2Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
