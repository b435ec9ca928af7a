/*
 * Fills a ConfirmationCodeListItem into its row on every bind. The left and right texts and the
 * right background are resolved against the holder's context and set on the binding. The payload
 * list is only null-checked, so all three values are written each time.
 */
package app.booking.thankyou2;

import java.util.List;

import app.binding.ItemWaitingListPositionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ConfirmationCodeListItem, ItemWaitingListPositionBinding> holder;

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) it, "it");
        ItemWaitingListPositionBinding binding = holder.getBinding();
        binding.left.setText(holder.getItem().left.resolve(holder.getContext()));
        binding.right.setText(holder.getItem().right.resolve(holder.getContext()));
        // This is the same right view that ClickablePositionItemDelegate gives its click listener,
        // so the background and the click target coincide.
        binding.right.setBackground(holder.getItem().rightBg.resolve(holder.getContext()));
        return Unit.INSTANCE;
    }

    public PositionItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ConfirmationCodeListItem, ItemWaitingListPositionBinding> holder) {
        super(1);
        this.holder = holder;
    }
}
