/*
 * Sets up a time slot holder at creation: the root view gets a DelegatingClickListener built from
 * onTimeClick, and TimeSlotItemBinder is registered to redraw the slot on every bind.
 */
package app.booking.chooseTime2;

import android.view.View;

import java.time.LocalDate;
import java.time.LocalTime;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.addtip.DelegatingClickListener;
import app.binding3.TimeSlotBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSlotClickBinder extends Lambda implements Function1 {
    public final Function2<LocalDate, LocalTime, Unit> onTimeClick;

    @Override
    public final Object invoke(Object holder) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        View view = ((TimeSlotBinding) adapterViewBinding.getBinding()).root;
        // Attached once per holder, not on each bind, and given the holder itself rather than one
        // fixed item.
        view.setOnClickListener(new DelegatingClickListener(this.onTimeClick, 2, adapterViewBinding));
        adapterViewBinding.bind(new TimeSlotItemBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public TimeSlotClickBinder(Function2<? super LocalDate, ? super LocalTime, Unit> function2) {
        super(1);
        this.onTimeClick = (Function2<LocalDate, LocalTime, Unit>) function2;
    }
}
