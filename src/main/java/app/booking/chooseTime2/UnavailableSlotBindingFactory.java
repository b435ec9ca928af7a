/*
 * Creates the binding for an unavailable-slot card by inflating its layout against the given
 * parent and binding the result as a CheckableCardBinding.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding3.CheckableCardBinding;
import com.privovik.SquireHobokenHair.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnavailableSlotBindingFactory extends Lambda implements Function2 {
    public static final UnavailableSlotBindingFactory INSTANCE = new UnavailableSlotBindingFactory();

    public UnavailableSlotBindingFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object inflaterObject, Object rootObject) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        ViewGroup root = (ViewGroup) rootObject;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // With attachToRoot false, the parent only supplies layout parameters and attaching is
        // left to the list.
        View view = inflater.inflate(R.layout.item_booking_choose_time_times_unavailable_slot, root, false);
        return CheckableCardBinding.bind(view);
    }
}
