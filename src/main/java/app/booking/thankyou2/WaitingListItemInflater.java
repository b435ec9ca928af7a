/*
 * Builds the waiting-list position row's binding by null-checking the inflater and root and then
 * handing both to ItemWaitingListPositionBinding.inflate. Unlike the other inflaters here, it does
 * no view lookups of its own.
 */
package app.booking.thankyou2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ItemWaitingListPositionBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WaitingListItemInflater extends Lambda implements Function2 {
    public static final WaitingListItemInflater INSTANCE = new WaitingListItemInflater();

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup root = (ViewGroup) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "root");
        // Any missing-view failure comes from ItemWaitingListPositionBinding.inflate, not from
        // this method.
        return ItemWaitingListPositionBinding.inflate(inflater, root);
    }

    public WaitingListItemInflater() {
        super(2);
    }
}
