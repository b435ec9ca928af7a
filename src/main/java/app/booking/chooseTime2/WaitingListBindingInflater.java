/*
 * Builds a BookingTimeListBinding from an inflater and a parent group for an adapter delegate. One
 * stateless INSTANCE is shared.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding3.BookingTimeListBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaitingListBindingInflater extends Lambda<BookingTimeListBinding> implements Function2<LayoutInflater, ViewGroup, BookingTimeListBinding> {
    public static final WaitingListBindingInflater INSTANCE = new WaitingListBindingInflater();

    public WaitingListBindingInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public BookingTimeListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // A null inflater or root throws with the argument's name before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater2, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "root");
        return BookingTimeListBinding.inflate(layoutInflater2, viewGroup2);
    }
}
