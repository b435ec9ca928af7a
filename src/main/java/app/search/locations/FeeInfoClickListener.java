/*
 * Click listener for adapter rows that hands one value from the holder to a callback at the moment
 * of the click. Which value, whether the item, one of its fields or a view from the binding, is
 * fixed per instance by kind. This lets one class serve several row types. If the kind does not
 * match the bound item or binding type, the click fails with a ClassCastException.
 */
package app.search.locations;

import android.view.View;
import android.widget.ImageView;

import app.binding3.TaxesAndFeesBinding;
import app.booking.chooseTime2.AlternativeBarberItem;
import booking.confirm.BookingConfirmPaymentMethodListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind chooses the callback argument. 0 passes the whole item. 1 passes the barber of an
 * AlternativeBarberItem. 2 passes the id of a BookingConfirmPaymentMethodListItem. Any other value
 * passes the fees info icon view.
 */
public final class FeeInfoClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; every value outside 0 to 2 takes the default branch.
     */
    public final int kind;
    /**
     * The argument type depends on kind, so the callback is left untyped here.
     */
    public final Function1 listener;
    /**
     * The holder is kept instead of its item, so a recycled holder reports the item it holds at
     * click time, not the one bound when the listener was made.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

    public FeeInfoClickListener(Function1 function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding, int i) {
        this.kind = i;
        this.listener = function1;
        this.holder = adapterViewBinding;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; each branch works only from holder and listener.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.listener;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = this.holder;
                Intrinsics.checkNotNullParameter(function1, "$onItemClickListener");
                Intrinsics.checkNotNullParameter(adapterViewBinding, "$this_adapterDelegateViewBinding");
                function1.invoke(adapterViewBinding.getItem());
                return;
            case 1:
                Function1 function12 = this.listener;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding1 = this.holder;
                Intrinsics.checkNotNullParameter(function12, "$onClick");
                Intrinsics.checkNotNullParameter(adapterViewBinding1, "$this_adapterDelegateViewBinding");
                // Only the barber field reaches the callback, not the whole item.
                function12.invoke(((AlternativeBarberItem) adapterViewBinding1.getItem()).barber);
                return;
            case 2:
                Function1 function13 = this.listener;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding3 = this.holder;
                Intrinsics.checkNotNullParameter(function13, "$it");
                Intrinsics.checkNotNullParameter(adapterViewBinding3, "$this_adapterDelegateViewBinding");
                // Only the id reaches the callback.
                function13.invoke(((BookingConfirmPaymentMethodListItem) adapterViewBinding3.getItem()).getId());
                return;
            default:
                Function1 function14 = this.listener;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding2 = this.holder;
                Intrinsics.checkNotNullParameter(function14, "$onFeeInfoClick");
                Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this_adapterDelegateViewBinding");
                // Only this branch reads the binding rather than the item. The binding must be a
                // TaxesAndFeesBinding, and the icon view itself goes to the callback.
                ImageView imageView = ((TaxesAndFeesBinding) adapterViewBinding2.getBinding()).feesInfoIcon;
                // A missing icon fails here rather than inside the callback.
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.feesInfoIcon");
                function14.invoke(imageView);
                return;
        }
    }
}
