/*
 * Sizes a loading grid from the holder's item on each bind and fills it with placeholder cells.
 * The span count becomes the item's column count, and columns times rows shared DividerBookingItem
 * entries are submitted.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding3.BookingTimeListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderListSubmitter extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeDateLoadingItem, BookingTimeListBinding> holder;
    public final GridLayoutManager layoutManager;

    public PlaceholderListSubmitter(GridLayoutManager gridLayoutManager, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeDateLoadingItem, BookingTimeListBinding> adapterViewBinding) {
        super(1);
        this.layoutManager = gridLayoutManager;
        this.holder = adapterViewBinding;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Set before the items are submitted, so the grid lays them out with the new span count.
        this.layoutManager.setSpanCount(this.holder.getItem().columns);
        SquireRecyclerView squireRecyclerView = this.holder.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "binding.recyclerView");
        // E.g. 3 columns and 2 rows give 6 cells in two rows; zero rows submit an empty list.
        int count = this.holder.getItem().columns * this.holder.getItem().rows;
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Every cell is the same singleton, so the cells differ only by their position.
            arrayList.add(DividerBookingItem.INSTANCE);
        }
        squireRecyclerView.submitItems(arrayList, null);
        return Unit.INSTANCE;
    }
}
