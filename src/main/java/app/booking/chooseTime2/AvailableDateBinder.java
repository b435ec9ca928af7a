/*
 * Sets up, once per view holder, a card cell for a BookingTimesUnavailableDayItem. It greys the
 * card's default border, marks the container selected and routes taps to the date callback. It
 * then registers BindUnavailableDayAction as the step run on each bind.
 */
package app.booking.chooseTime2;

import android.view.View;

import java.time.LocalDate;

import app.binding3.CheckableCardBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvailableDateBinder extends Lambda implements Function1 {
    /**
     * Receives the tapped item's date; every click listener this initializer creates captures it.
     */
    public final Function1<LocalDate, Unit> onDateSelected;

    public AvailableDateBinder(Function1<? super LocalDate, Unit> function1) {
        super(1);
        this.onDateSelected = (Function1<LocalDate, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object holderObject) {
        final AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, CheckableCardBinding> holder = (AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, CheckableCardBinding>) holderObject;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        holder.getBinding().cardBorderLayout.setStrokeDefaultColor(ColorTokens.systemGray3.resolve(holder.getContext()));
        View container = holder.getBinding().container;
        final Function1<LocalDate, Unit> function1 = this.onDateSelected;
        container.setSelected(true);
        container.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                // The holder's current item is read at tap time, so a recycled holder reports the
                // date it is bound to now, not the one it had when the listener was set.
                function1.invoke(holder.getItem().getDate());
            }
        });
        holder.bind(new BindUnavailableDayAction(holder));
        return Unit.INSTANCE;
    }
}
