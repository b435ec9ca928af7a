/*
 * Gives an adapter delegate the LayoutInflater for a parent ViewGroup by calling
 * LayoutInflater.from with the parent's context. It keeps no state, so one shared instance can
 * serve every caller.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ListParentInflater instance = new ListParentInflater();

    /** The same instance, as the grid set-ups name it. */
    public static final ListParentInflater INSTANCE = instance;

    public ListParentInflater() {
        super(1);
    }

    @Override
    public LayoutInflater invoke(ViewGroup p1) {
        Intrinsics.checkNotNullParameter(p1, "parent");
        LayoutInflater from = LayoutInflater.from(p1.getContext());
        // The platform result is checked for null before it is handed back as non-null.
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
