/*
 * Sets up a barber cell view holder. Taps on barberCell and on nearbyCell go to two separate
 * String-taking callbacks, and each listener is built with variant 0 and with the holder as well
 * as its callback. A bind block is then registered for the holder's data binds.
 */
package app.booking.barberadapters;

import android.view.View;

import app.binding3.BarberCellBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChooseBarberCellBinder extends Lambda implements Function1 {
    public final Function1<String, Unit> onBarberClick;
    public final Function1<String, Unit> onNearbyClick;

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        View barberCell = ((BarberCellBinding) holder.getBinding()).barberCell;
        Function1<String, Unit> onBarberClick = this.onBarberClick;
        barberCell.setOnClickListener(new BarberCellClickListener(onBarberClick, holder, 0));
        View nearbyCell = ((BarberCellBinding) holder.getBinding()).nearbyCell;
        Function1<String, Unit> onNearbyClick = this.onNearbyClick;
        nearbyCell.setOnClickListener(new BarberActionClickListener(onNearbyClick, holder, 0));
        // The listeners above are attached once, when the holder is created. The registered
        // BarberCellBinder block runs again on every bind of this holder, including rebinds after
        // recycling.
        holder.bind(new BarberCellBinder(holder));
        return Unit.INSTANCE;
    }

    public ChooseBarberCellBinder(Function1<String, Unit> onBarberClick, Function1<String, Unit> onNearbyClick) {
        super(1);
        this.onBarberClick = onBarberClick;
        this.onNearbyClick = onNearbyClick;
    }
}
