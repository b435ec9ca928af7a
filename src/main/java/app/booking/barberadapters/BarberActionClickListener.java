/*
 * Click handler shared by several list rows. On each click it reads the item bound to the holder
 * and passes one of that item's fields to the stored callback. The int given at construction picks
 * the branch, and with it both the type the item is cast to and the field that is sent. This lets
 * one class serve barber cells, main service rows, unavailable days, calendar cells and text
 * blocks.
 */
package app.booking.barberadapters;

import android.view.View;

import app.booking.chooseTime2.BookingTimesUnavailableDayItem;
import app.delegates.TextBlockListItem;
import app.util.NonNullArgumentHelper;
import app.booking.adapters.BookingChooseServiceMainServiceItem;
import recycler.adapter.ChooseBarberCellItemBase;

/* Passes the clicked item's value to the callback; $x selects which kind of item is bound. */
public final class BarberActionClickListener implements View.OnClickListener {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
    public final kotlin.jvm.functions.Function1 $this_with;
    /**
     * Fixed at construction. Values 0 to 3 map to their own item types, and any other value falls
     * through to the TextBlockListItem branch. If the value names a type other than the bound
     * item's, the click throws ClassCastException at the cast.
     */
    public final int $x;

    public BarberActionClickListener(kotlin.jvm.functions.Function1 function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding, int i) {
        this.$x = i;
        this.$this_with = function1;
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final void onClick(View view) {
        // The callback and holder are the same for every branch; only the cast type and the
        // forwarded field differ.
        switch (this.$x) {
            case 0: {
                kotlin.jvm.functions.Function1 function1 = this.$this_with;
                // Case 0 sends barberId rather than getId(). BarberCellListItem's constructor
                // stores the same string as its id, so the callback gets the same value either
                // way.
                function1.invoke(((BarberCellListItem) NonNullArgumentHelper.checkAndGetItem(function1, "$onInfoClick", this.$this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding")).barberId);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 function12 = this.$this_with;
                function12.invoke(((BookingChooseServiceMainServiceItem) NonNullArgumentHelper.checkAndGetItem(function12, "$onItemClickListener", this.$this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding")).getId());
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 function13 = this.$this_with;
                // Case 2 sends the day's date field, not an id, so this callback must accept
                // whatever type date has.
                function13.invoke(((BookingTimesUnavailableDayItem) NonNullArgumentHelper.checkAndGetItem(function13, "$onClick", this.$this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding")).date);
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 function14 = this.$this_with;
                // Case 3 casts to the base class, so any subclass of ChooseBarberCellItemBase
                // bound here works.
                function14.invoke(((ChooseBarberCellItemBase) NonNullArgumentHelper.checkAndGetItem(function14, "$onAddToCalendarClick", this.$this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding")).getId());
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 function15 = this.$this_with;
                function15.invoke(((TextBlockListItem) NonNullArgumentHelper.checkAndGetItem(function15, "$it", this.$this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding")).getId());
                return;
            }
        }
    }
}
