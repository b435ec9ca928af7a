/*
 * Shared one-argument function that casts its argument to ViewGroup, throwing for any other type,
 * and returns what x_2.b gives for it with the labels "parent" and "from(parent.context)".
 */
package app.booking.chooseTime2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterProvider extends Lambda implements Function1 {
    public static final ParentInflaterProvider INSTANCE = new ParentInflaterProvider();

    public ParentInflaterProvider() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
