/*
 * One-argument function that passes a parent ViewGroup and two label strings to x_2.b and returns
 * the result unchanged.
 */
package app.booking.chooselocation2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationHeaderInflater extends Lambda implements Function1 {
    public static final LocationHeaderInflater INSTANCE = new LocationHeaderInflater();

    public LocationHeaderInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ViewGroup fails this cast with ClassCastException.
        ViewGroup viewGroup = (ViewGroup) obj;
        return androidx.compose.ui.platform.x_2.b(viewGroup, "parent", "from(parent.context)");
    }
}
