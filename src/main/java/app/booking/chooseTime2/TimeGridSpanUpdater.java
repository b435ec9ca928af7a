/*
 * Runs on every bind of an alternative-dates row. It sets the inner grid's span count to the
 * item's column count and submits the item's date entries to the inner list.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding3.BookingTimeListBinding;
import com.privovik.squireui.list.SquireRecyclerView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeGridSpanUpdater extends Lambda implements Function1 {
    public final GridLayoutManager manager;
    public final AdapterDelegateViewBindingViewHolder<BookingAlternativeDatesItem, BookingTimeListBinding> binding;

    public TimeGridSpanUpdater(GridLayoutManager gridLayoutManager, AdapterDelegateViewBindingViewHolder<BookingAlternativeDatesItem, BookingTimeListBinding> adapterViewBinding) {
        super(1);
        this.manager = gridLayoutManager;
        this.binding = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        // A column count below 1 is rejected by GridLayoutManager with an exception.
        this.manager.setSpanCount(this.binding.getItem().getColumns());
        SquireRecyclerView squireRecyclerView = this.binding.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "binding.recyclerView");
        List<AlternativeDateItem> items = this.binding.getItem().getItems();
        SquireRecyclerView.Companion companion = SquireRecyclerView.Companion;
        // Submits the item's own list with no completion callback; for 7 dates and 3 columns the
        // grid shows rows of 3, 3 and 1.
        squireRecyclerView.submitItems(items, null);
        return Unit.INSTANCE;
    }
}
