/*
 * Configures a position row holder once. A click listener wrapping onClick is attached to the
 * right-hand view, and then a PositionItemBinder is registered for later binds. Because the
 * listener is set here and not in the binder, rebinding a row never replaces it.
 */
package app.booking.thankyou2;

import android.view.View;

import app.binding.ItemWaitingListPositionBinding;
import booking.confirm.ActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickablePositionItemDelegate extends Lambda implements Function1 {
    /**
     * The same callback instance is shared by every holder that this delegate configures.
     */
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // The cast requires the holder's binding to be an ItemWaitingListPositionBinding.
        View right = ((ItemWaitingListPositionBinding) adapterViewBinding.getBinding()).right;
        right.setOnClickListener(new ActionClickListener(onClick, 1));
        adapterViewBinding.bind(new PositionItemBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public ClickablePositionItemDelegate(Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }
}
