/*
 * Runs on every bind of a loading item. It sets the inner grid to the item's column count and
 * fills the grid with columns times rows EmptyItem placeholders.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding3.BookingTimeListBinding;
import com.privovik.squireui.list.SquireRecyclerView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerGridUpdater extends Lambda implements Function1 {
    public final GridLayoutManager manager;
    public final AdapterDelegateViewBindingViewHolder<BookingChooseTimeLoadingItem, BookingTimeListBinding> binding;

    public ShimmerGridUpdater(GridLayoutManager gridLayoutManager, AdapterDelegateViewBindingViewHolder<BookingChooseTimeLoadingItem, BookingTimeListBinding> adapterViewBinding) {
        super(1);
        this.manager = gridLayoutManager;
        this.binding = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        // GridLayoutManager rejects a span count below 1, so a loading item with zero columns
        // fails here.
        this.manager.setSpanCount(this.binding.getItem().columns);
        SquireRecyclerView squireRecyclerView = this.binding.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "binding.recyclerView");
        // For 2 columns and 3 rows this gives 6 placeholders laid out as 3 full rows; zero rows
        // gives an empty grid.
        int num = this.binding.getItem().columns * this.binding.getItem().rows;
        ArrayList row = new ArrayList(num);
        for (int i = 0; i < num; i++) {
            row.add(EmptyItem.INSTANCE);
        }
        // The whole placeholder list is replaced on each bind, with no completion callback.
        squireRecyclerView.submitItems(row, null);
        return Unit.INSTANCE;
    }
}
