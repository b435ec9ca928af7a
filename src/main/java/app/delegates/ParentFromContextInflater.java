/*
 * Takes a parent ViewGroup and returns a LayoutInflater from that parent's Context, as a
 * one-argument function with no state, reused through INSTANCE.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFromContextInflater extends Lambda implements Function1 {
    public static final ParentFromContextInflater INSTANCE = new ParentFromContextInflater();

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // A null parent fails here instead of when getContext is called.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public ParentFromContextInflater() {
        super(1);
    }
}
