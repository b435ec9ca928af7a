/*
 * Sets up, once per view holder, a nested grid of alternative dates inside a
 * BookingAlternativeDatesItem row. It configures the inner RecyclerView, registers one delegate
 * for the date cells carrying the date callback, and adds spacing. Per-bind work goes to
 * TimeGridSpanUpdater, which sets the real column count and submits the dates.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding3.BookingTimeListBinding;
import app.pickers.GridSpacingDecoration;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateGridDelegate2 extends Lambda implements Function1 {
    public final Function1<LocalDate, Unit> onDateSelected;

    public DateGridDelegate2(Function1<? super LocalDate, Unit> function1) {
        super(1);
        this.onDateSelected = (Function1<LocalDate, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object holderObject) {
        AdapterDelegateViewBindingViewHolder<BookingAlternativeDatesItem, BookingTimeListBinding> holder = (AdapterDelegateViewBindingViewHolder<BookingAlternativeDatesItem, BookingTimeListBinding>) holderObject;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Three spans is only a starting value; every bind replaces it with the item's column
        // count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 3);
        SquireRecyclerView squireRecyclerView = holder.getBinding().recyclerView;
        Function1<LocalDate, Unit> onDateSelected = this.onDateSelected;
        // Without an item animator, resubmitted dates update without change animations; with
        // nested scrolling off, the inner grid takes no part in nested scrolling with its parent.
        squireRecyclerView.setItemAnimator(null);
        squireRecyclerView.setNestedScrollingEnabled(false);
        AlternativeDateViewBinder alternativeDateViewBinder = AlternativeDateViewBinder.INSTANCE;
        AlternativeDateClickBinder alternativeDateClickBinder = new AlternativeDateClickBinder(onDateSelected);
        IsDateCellItemPredicate isDateCellItemPredicate = new IsDateCellItemPredicate();
        DelegateParentInflater delegateParentInflater = DelegateParentInflater.INSTANCE;
        // The four parts are the binding factory, the match test, the per-holder initializer
        // carrying the date callback, and the layout-inflater provider.
        squireRecyclerView.addDelegates(new AdapterDelegate[]{new DslViewBindingListAdapterDelegate(alternativeDateViewBinder, isDateCellItemPredicate, alternativeDateClickBinder, delegateParentInflater)});
        squireRecyclerView.setLayoutManager(gridLayoutManager);
        // Added once per holder here; adding it in the bind step would stack another spacing
        // decoration on every bind.
        squireRecyclerView.addItemDecoration(new GridSpacingDecoration(com.google.gson.internal.h_2.e(R.dimen.grid_0_5, squireRecyclerView)));
        holder.bind(new TimeGridSpanUpdater(gridLayoutManager, holder));
        return Unit.INSTANCE;
    }
}
