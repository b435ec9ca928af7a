/*
 * Shared one-argument function that casts its argument to ViewGroup and passes it to x_2.b with
 * two fixed label strings. It returns whatever that call returns.
 */
package melsavex;

import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

public final class ParentViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentViewInflater INSTANCE;

    public ParentViewInflater() {
        super(1);
    }

    static {
        ParentViewInflater inflater = new ParentViewInflater();
        INSTANCE = inflater;
    }

    @Override
    public final Object invoke(Object parent) {
        return x_2.b((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
