// Stand-in for Stripe's PaymentMethodsAdapter (stripe-android, not served): remembers the clicked row.
package com.stripe.android.view;

import android.view.View;

public class PaymentMethodsAdapter {
    private View clicked;

    public static void c(PaymentMethodsAdapter adapter, View view) {
        adapter.clicked = view;
    }
}
