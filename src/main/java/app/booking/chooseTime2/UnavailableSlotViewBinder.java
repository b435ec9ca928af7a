/*
 * Inflates the unavailable-slot layout under the given parent without attaching it. It then passes
 * the view to CheckableCardBinding.bind, which builds the binding that BindUnavailableDayAction
 * later fills.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;

import app.binding3.CheckableCardBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnavailableSlotViewBinder extends Lambda<CheckableCardBinding> implements Function2<LayoutInflater, ViewGroup, CheckableCardBinding> {
    public static final UnavailableSlotViewBinder instance = new UnavailableSlotViewBinder();

    public UnavailableSlotViewBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CheckableCardBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        View viewInflate = inflater.inflate(R.layout.item_booking_choose_time_times_unavailable_slot, root, false);
        // Unlike the other view binders in this package, this one leaves the child lookups to
        // CheckableCardBinding.bind rather than doing them in this method.
        return CheckableCardBinding.bind(viewInflate);
    }
}
