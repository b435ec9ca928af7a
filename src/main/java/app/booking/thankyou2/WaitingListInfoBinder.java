/*
 * Fills a WaitingListInfoItem into its row on each bind, writing barber info, the position
 * description and the position number. The payload list is only null-checked, so all three texts
 * are rewritten every time.
 */
package app.booking.thankyou2;

import java.util.List;

import app.binding3.ItemBookingThankYouWaitingListInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WaitingListInfoBinder extends Lambda implements Function1 {
    /**
     * Supplied by WaitingListInfoDelegate. The item and binding are read from it on every call
     * instead of being kept.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<WaitingListInfoItem, ItemBookingThankYouWaitingListInfoBinding> holder;

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) it, "it");
        ItemBookingThankYouWaitingListInfoBinding binding = holder.getBinding();
        // Each text is resolved against holder.getContext() at bind time.
        binding.barberInfo.setText(holder.getItem().barberNameInfo.resolve(holder.getContext()));
        binding.positionInfo.setText(holder.getItem().currentPositionInfo.resolve(holder.getContext()));
        // The position number is a resolved text like the others. This code does no number
        // formatting.
        binding.positionNumber.setText(holder.getItem().currentPositionNumber.resolve(holder.getContext()));
        return Unit.INSTANCE;
    }

    public WaitingListInfoBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<WaitingListInfoItem, ItemBookingThankYouWaitingListInfoBinding> holder) {
        super(1);
        this.holder = holder;
    }
}
