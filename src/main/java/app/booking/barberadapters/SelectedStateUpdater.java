/*
 * Runs as the bind block that ActionCellBinder registers for the any-barber cell, so the card's
 * selected state follows the bound item each time the holder is bound or rebound.
 */
package app.booking.barberadapters;

import app.binding3.ItemBookingChooseBarberAnyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores the payloads argument. Each call copies the selected flag of the item from holder.getItem()
 * onto secondCard.
 */
public final class SelectedStateUpdater extends Lambda implements Function1 {
    /**
     * The holder is captured once, but getItem returns whichever item is bound when the block
     * runs, so a recycled holder shows its new item's flag.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAnyListItem, ItemBookingChooseBarberAnyBinding> holder;

    @Override
    public final Object invoke(Object payloads) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAnyListItem, ItemBookingChooseBarberAnyBinding> holder = this.holder;
        // setSelected switches the card to its selected-state drawables and colours, so the
        // highlight comes from the view's state lists.
        holder.getBinding().secondCard.setSelected(holder.getItem().selected);
        return Unit.INSTANCE;
    }

    public SelectedStateUpdater(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAnyListItem, ItemBookingChooseBarberAnyBinding> holder) {
        super(1);
        this.holder = holder;
    }
}
