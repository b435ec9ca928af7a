/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, which an adapter delegate
 * needs before it inflates a cell's layout.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ItemParentInflater instance = new ItemParentInflater();

    public ItemParentInflater() {
        super(1);
    }

    @Override
    public LayoutInflater invoke(ViewGroup p1) {
        Intrinsics.checkNotNullParameter(p1, "parent");
        // Using the parent's context keeps the cell on the same theme as the list that shows it.
        LayoutInflater from = LayoutInflater.from(p1.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
