/*
 * Fills the nested placeholder grid on each bind. It sets the shared layout manager's span count
 * to the item's column count, then submits one EmptyBookingItem per cell.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.BookingTimeListBinding;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridPlaceholderBinder extends Lambda implements Function1 {
    public final GridLayoutManager layoutManager;
    public final AdapterDelegateViewBindingViewHolder<BookingAlternativeBarberLoadingItem, BookingTimeListBinding> binding;

    @Override
    public final Object invoke(Object payloads) {
        List it = (List) payloads;
        Intrinsics.checkNotNullParameter(it, "it");
        // Spans equal columns and the list below holds columns * rows items, so the grid lays out
        // exactly rows full rows.
        this.layoutManager.setSpanCount(this.binding.getItem().columns);
        SquireRecyclerView recyclerView = this.binding.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Example: columns 3 and rows 2 give 6 placeholders in two rows of three; a product of
        // zero submits an empty list.
        int count = this.binding.getItem().columns * this.binding.getItem().rows;
        // one placeholder cell per grid slot
        List emptyPlaceholderItems = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            emptyPlaceholderItems.add(EmptyBookingItem.INSTANCE);
        }
        // Every bind replaces the inner list with a freshly built placeholder list.
        recyclerView.submitItems(emptyPlaceholderItems, null);
        return Unit.INSTANCE;
    }

    public GridPlaceholderBinder(GridLayoutManager gridLayoutManager, AdapterDelegateViewBindingViewHolder<BookingAlternativeBarberLoadingItem, BookingTimeListBinding> adapterViewBinding) {
        super(1);
        this.layoutManager = gridLayoutManager;
        this.binding = adapterViewBinding;
    }
}
