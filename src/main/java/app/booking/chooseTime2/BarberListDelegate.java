/*
 * Initializes each alternative-barber cell once per view holder. A tap on the card goes to the
 * selection callback and a tap on the info button goes to the info callback. It then registers
 * BarberCellBinder to redraw the cell on every bind. The listeners stay in place across rebinds,
 * while the barber they report follows the current item.
 */
package app.booking.chooseTime2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding3.BarberCellBinding;
import com.privovik.squire.data.features.barbers.Barber;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarberListDelegate extends Lambda implements Function1 {
    public final Function1<Barber, Unit> onBarberSelected;
    public final Function1<Barber, Unit> onBarberInfoClick;

    public BarberListDelegate(Function1<? super Barber, Unit> function1, Function1<? super Barber, Unit> function12) {
        super(1);
        this.onBarberSelected = (Function1<Barber, Unit>) function1;
        this.onBarberInfoClick = (Function1<Barber, Unit>) function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object holderObject) {
        final AdapterDelegateViewBindingViewHolder<AlternativeBarberItem, BarberCellBinding> holder = (AdapterDelegateViewBindingViewHolder<AlternativeBarberItem, BarberCellBinding>) holderObject;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ViewBinding binding = holder.getBinding();
        final Function1<Barber, Unit> onBarberSelected = this.onBarberSelected;
        final Function1<Barber, Unit> onBarberInfoClick = this.onBarberInfoClick;
        BarberCellBinding barberCellBinding = (BarberCellBinding) binding;
        barberCellBinding.card.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                // The barber is read from the holder's item at tap time, so after recycling the
                // callback receives the barber now shown, not the one bound when the listener was
                // created.
                onBarberSelected.invoke(holder.getItem().getBarber());
            }
        });
        barberCellBinding.barberInfo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                // Uses the same read at tap time as the card listener, but feeds the info
                // callback.
                onBarberInfoClick.invoke(holder.getItem().getBarber());
            }
        });
        holder.bind(new BarberCellBinder(holder));
        return Unit.INSTANCE;
    }
}
