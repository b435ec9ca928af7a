/*
 * Each call reads the holder's current item, so a recycled holder shows its new row. The payloads
 * are ignored, so a partial rebind also redoes the whole row.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import app.binding3.BookingTimeListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Per-bind step of the alternative barbers' row: sizes the inner grid to the row's columns and
 * fills it with the row's barbers.
 */
public final class MonthDayBlock extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final GridLayoutManager layoutManager;
    public final AdapterDelegateViewBindingViewHolder<BookingAlternativeBarbersItem, BookingTimeListBinding> holder;

    public MonthDayBlock(GridLayoutManager layoutManager, AdapterDelegateViewBindingViewHolder<BookingAlternativeBarbersItem, BookingTimeListBinding> holder) {
        super(1);
        this.layoutManager = layoutManager;
        this.holder = holder;
    }

    @Override
    public Unit invoke(List<?> payloads) {
        // The span count is set before the items are submitted, so the new items are laid out in
        // the row's column count rather than the previous row's.
        layoutManager.setSpanCount(holder.getItem().columns);
        holder.getBinding().list.submitItems((List) holder.getItem().items, null);
        return Unit.INSTANCE;
    }
}
