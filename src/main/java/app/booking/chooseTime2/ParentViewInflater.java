/*
 * Shared function that casts its argument to ViewGroup, throwing for any other type, and passes it
 * to x_2.b with the labels "parent" and "from(parent.context)", returning that result.
 */
package app.booking.chooseTime2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater extends Lambda implements Function1 {
    public static final ParentViewInflater INSTANCE = new ParentViewInflater();

    public ParentViewInflater() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
