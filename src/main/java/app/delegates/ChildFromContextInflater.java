/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's Context, as a one-argument
 * Kotlin function that keeps no state, so the single INSTANCE can serve every call.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildFromContextInflater extends Lambda implements Function1 {
    public static final ChildFromContextInflater INSTANCE = new ChildFromContextInflater();

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // A null parent fails here, before its Context is read.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public ChildFromContextInflater() {
        super(1);
    }
}
