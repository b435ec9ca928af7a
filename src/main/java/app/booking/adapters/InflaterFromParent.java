/*
 * Shared single-instance one-argument function that passes a ViewGroup, with two fixed label
 * strings, to x_2.b and returns that result unchanged.
 */
package app.booking.adapters;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InflaterFromParent extends Lambda implements Function1 {
    public static final InflaterFromParent INSTANCE = new InflaterFromParent();

    @Override
    public final Object invoke(Object obj) {
        // A non-ViewGroup argument fails here with ClassCastException.
        ViewGroup viewGroup = (ViewGroup) obj;
        return androidx.compose.ui.platform.x_2.b(viewGroup, "parent", "from(parent.context)");
    }

    public InflaterFromParent() {
        super(1);
    }
}
