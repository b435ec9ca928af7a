// Stand-in for Stripe's 3DS2 InformationZoneView (stripe-android, not served): an information section of the challenge screen that opens and shuts on a tap.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class InformationZoneView extends LinearLayout {
    public boolean expanded;

    public InformationZoneView(Context context) {
        super(context);
    }

    public InformationZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A tap on the section's label opens it when shut and shuts it when open. */
    public void b(InformationZoneView zone, View view) {
        zone.expanded = !zone.expanded;
        for (int i = 1; i < zone.getChildCount(); i++) {
            zone.getChildAt(i).setVisibility(zone.expanded ? View.VISIBLE : View.GONE);
        }
    }

    public static void c(InformationZoneView zone, View view) {
        zone.b(zone, view);
    }

    /** Brings a just-opened section's view fully on screen. */
    public static void a(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
    }
}
