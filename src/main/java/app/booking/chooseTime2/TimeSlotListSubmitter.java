/*
 * Turns the holder's item into a grid of slot cells on each bind. The span count becomes the
 * item's column count, and each time slot is wrapped with the item's date in a TimeSlotItem, in
 * the original order. The resulting list is then submitted to the inner list.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding3.BookingTimeListBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSlotListSubmitter extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesItemWorkingItem, BookingTimeListBinding> holder;
    public final GridLayoutManager layoutManager;

    public TimeSlotListSubmitter(GridLayoutManager gridLayoutManager, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesItemWorkingItem, BookingTimeListBinding> adapterViewBinding) {
        super(1);
        this.layoutManager = gridLayoutManager;
        this.holder = adapterViewBinding;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Applied before submitting, so the new cells are laid out with the current column count.
        this.layoutManager.setSpanCount(this.holder.getItem().getColumns());
        Iterable iterable = this.holder.getItem().getTimeSlots();
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesItemWorkingItem, BookingTimeListBinding> adapterViewBinding = this.holder;
        // Pre-sized to the slot count when the iterable is a collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each cell carries the day's date alongside its slot; e.g. four slots give four
            // TimeSlotItem entries with the same date, and no slots submit an empty list.
            arrayList.add(new TimeSlotItem(adapterViewBinding.getItem().getDate(), (BookingChooseTimeTimesItemWorkingItem.TimeSlot) it.next()));
        }
        SquireRecyclerView squireRecyclerView = this.holder.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "binding.recyclerView");
        squireRecyclerView.submitItems(arrayList, null);
        return Unit.INSTANCE;
    }
}
