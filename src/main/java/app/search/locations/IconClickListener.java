/*
 * Click listener for adapter rows that reads the holder's bound item when clicked. It passes
 * either the item itself or a payment method item's id to a callback. Reading at click time keeps
 * the value right after the holder is rebound to another item.
 */
package app.search.locations;

import android.view.View;

import booking.confirm.BookingConfirmPaymentMethodListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind chooses the callback argument. 0 passes the whole bound item. Any other value passes the
 * id of a BookingConfirmPaymentMethodListItem.
 */
public final class IconClickListener implements View.OnClickListener {
    /**
     * Set once; 0 passes the item and every other value takes the id branch.
     */
    public final int kind;
    public final Function1 listener;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

    public IconClickListener(Function1 function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding, int i) {
        this.kind = i;
        this.listener = function1;
        this.holder = adapterViewBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.listener;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = this.holder;
                Intrinsics.checkNotNullParameter(function1, "$onItemClickListener");
                Intrinsics.checkNotNullParameter(adapterViewBinding, "$this_adapterDelegateViewBinding");
                // IconItemDelegate uses kind 0, so a click on a text-and-icon search row passes
                // the whole LocSearchItem.
                function1.invoke(adapterViewBinding.getItem());
                return;
            default:
                Function1 function12 = this.listener;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding2 = this.holder;
                Intrinsics.checkNotNullParameter(function12, "$onClick");
                Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this_adapterDelegateViewBinding");
                // Fails with a ClassCastException at click time if the bound item is not a
                // BookingConfirmPaymentMethodListItem.
                function12.invoke(((BookingConfirmPaymentMethodListItem) adapterViewBinding2.getItem()).getId());
                return;
        }
    }
}
