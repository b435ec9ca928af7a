/*
 * Click handler that reads the item bound to the holder and passes its id to the stored callback.
 * The int given at construction picks the branch: 0 casts to BarberCellListItem, 1 casts to
 * BookingChooseServiceAvailableServiceItem, and any other value casts to PrimaryButtonListItem.
 */
package app.booking.barberadapters;

import android.view.View;

import app.delegates.PrimaryButtonListItem;
import app.util.NonNullArgumentHelper;
import app.booking.adapters.BookingChooseServiceAvailableServiceItem;

/* Passes the clicked item's id to the callback; $x selects which kind of item is bound. */
public final class BarberCellClickListener implements View.OnClickListener {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
    public final kotlin.jvm.functions.Function1 $this_with;
    /**
     * Must match the kind of item the holder binds. A mismatch throws ClassCastException at the
     * cast on click, not at construction.
     */
    public final int $x;

    public BarberCellClickListener(kotlin.jvm.functions.Function1 function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding, int i) {
        this.$x = i;
        this.$this_with = function1;
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1 lands in the default branch.
        switch (this.$x) {
            case 0: {
                kotlin.jvm.functions.Function1 function1 = this.$this_with;
                // Sends barberId, which the BarberCellListItem constructor also stores as itemId,
                // so the value equals getId().
                function1.invoke(((BarberCellListItem) NonNullArgumentHelper.checkAndGetItem(function1, "$onClick", this.$this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding")).barberId);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 function12 = this.$this_with;
                function12.invoke(((BookingChooseServiceAvailableServiceItem) NonNullArgumentHelper.checkAndGetItem(function12, "$onItemClickListener", this.$this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding")).getId());
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 function13 = this.$this_with;
                function13.invoke(((PrimaryButtonListItem) NonNullArgumentHelper.checkAndGetItem(function13, "$onClick", this.$this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding")).getId());
                return;
            }
        }
    }
}
