/*
 * Stateless function used through INSTANCE: it hands a parent ViewGroup, together with two label
 * strings, to a helper and returns that helper's result.
 */
package app.booking.barberadapters;

import android.view.ViewGroup;

public final class ParentInflaterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentInflaterProvider INSTANCE = new ParentInflaterProvider();

    public ParentInflaterProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) o, "parent", "from(parent.context)");
    }
}
