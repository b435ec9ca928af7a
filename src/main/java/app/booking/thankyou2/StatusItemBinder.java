/*
 * Shows a StatusItem in the payment-method row layout on each bind. The title and icon are
 * resolved against the holder's context, and the optional label drives the status view. With a
 * label, the label is applied to the status view and the view is shown; without one, the view is
 * hidden.
 */
package app.booking.thankyou2;

import android.view.View;
import android.widget.TextView;

import com.privovik.squireui.label.Label;

import java.util.List;

import app.binding3.ItemBookingThankYouPaymentMethodBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<StatusItem, ItemBookingThankYouPaymentMethodBinding> holder;

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) it, "it");
        ItemBookingThankYouPaymentMethodBinding binding = holder.getBinding();
        // The title uses resolveString while the icon uses resolve, yielding the text and the
        // drawable that the two setters take.
        binding.title.setText(holder.getItem().title.resolveString(holder.getContext()));
        binding.icon.setImageDrawable(holder.getItem().icon.resolve(holder.getContext()));
        Label label = holder.getItem().label;
        // applyTo runs only for a non-null label. The visibility below is decided separately by
        // the same test.
        if (label != null) {
            TextView status = binding.status;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "status");
            label.applyTo(status);
        }
        View status2 = binding.status;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status2, "status");
        // 0 is View.VISIBLE and 8 is View.GONE. Visibility is set on every bind, so a row shows
        // the status view exactly when its current item has a label.
        status2.setVisibility(holder.getItem().label != null ? 0 : 8);
        return Unit.INSTANCE;
    }

    public StatusItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<StatusItem, ItemBookingThankYouPaymentMethodBinding> holder) {
        super(1);
        this.holder = holder;
    }
}
