/*
 * One-argument function held as a shared instance; it casts the argument to ViewGroup, so other
 * types throw, and returns x_2.b's result for it with "parent" and "from(parent.context)".
 */
package app.booking.chooseTime2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewFactory3 extends Lambda implements Function1 {
    public static final ParentViewFactory3 INSTANCE = new ParentViewFactory3();

    public ParentViewFactory3() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
