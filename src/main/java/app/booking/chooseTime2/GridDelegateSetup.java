/*
 * Builds a view holder containing a nested grid of barber loading placeholders. At creation it
 * gives the inner list a delegate that renders EmptyBookingItem entries with
 * BarberLoadingCellInflater, plus a grid layout manager and spacing. GridPlaceholderBinder then
 * resizes and fills that grid on every bind through the same layout manager instance.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.binding3.BookingTimeListBinding;
import app.pickers.GridSpacingDecoration;

import com.privovik.squireui.list.SquireRecyclerView;
import com.google.gson.internal.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridDelegateSetup extends Lambda implements Function1 {
    public static final GridDelegateSetup INSTANCE = new GridDelegateSetup();

    @Override
    public final Object invoke(Object holder) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // Two spans is only a starting value; GridPlaceholderBinder resets the span count from the
        // item's columns on each bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(adapterViewBinding.getContext(), 2);
        SquireRecyclerView recyclerView = ((BookingTimeListBinding) adapterViewBinding.getBinding()).recyclerView;
        // Turned off so the inner grid does not take part in nested scrolling with the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addDelegates(new DslViewBindingListAdapterDelegate(BarberLoadingCellInflater.INSTANCE, new IsPlaceholderItemPredicate(), ChooseTimeItemDelegateBinder.instance, ParentViewFactoryOne.INSTANCE));
        recyclerView.setLayoutManager(gridLayoutManager);
        // Added here at creation, so each holder gets exactly one decoration; adding it on bind
        // would stack spacing with every rebind.
        recyclerView.addItemDecoration(new GridSpacingDecoration(h_2.e(com.privovik.SquireHobokenHair.R.dimen.grid_0_5, recyclerView)));
        adapterViewBinding.bind(new GridPlaceholderBinder(gridLayoutManager, adapterViewBinding));
        return Unit.INSTANCE;
    }

    public GridDelegateSetup() {
        super(1);
    }
}
