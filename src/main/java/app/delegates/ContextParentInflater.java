/*
 * Produces the LayoutInflater for a parent ViewGroup's Context as a one-argument Kotlin function
 * with no state, shared through INSTANCE.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextParentInflater extends Lambda implements Function1 {
    public static final ContextParentInflater INSTANCE = new ContextParentInflater();

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // The null check runs before the Context lookup, so a missing parent fails at once.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public ContextParentInflater() {
        super(1);
    }
}
