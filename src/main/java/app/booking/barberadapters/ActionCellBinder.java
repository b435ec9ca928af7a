/*
 * Sets up one view holder for the any-barber cell. A tap on firstCard runs the onClick callback,
 * and a bind block is registered that refreshes the card's selected look each time the holder is
 * bound.
 */
package app.booking.barberadapters;

import android.view.View;

import app.binding3.ItemBookingChooseBarberAnyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionCellBinder extends Lambda implements Function1 {
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        View firstCard = ((ItemBookingChooseBarberAnyBinding) holder.getBinding()).firstCard;
        Function0<Unit> onClick = this.onClick;
        // Variant 0 makes the listener invoke onClick with no argument, so the tapped item is not
        // passed on.
        firstCard.setOnClickListener(new ActionClickListener(onClick, 0));
        holder.bind(new SelectedStateUpdater(holder));
        return Unit.INSTANCE;
    }

    public ActionCellBinder(Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }
}
