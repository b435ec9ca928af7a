/*
 * Sets up a loading-date cell once per view holder. Its inner list gets a grid layout starting at
 * three columns, one delegate that draws placeholder cells, and grid spacing.
 * PlaceholderListSubmitter is then registered to set the real column count and the cells on every
 * bind.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;

import app.binding3.BookingTimeListBinding;
import app.pickers.GridSpacingDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreeColumnGridBinder extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeDateLoadingItem, BookingTimeListBinding>, Unit> {
    public static final ThreeColumnGridBinder INSTANCE = new ThreeColumnGridBinder();

    public ThreeColumnGridBinder() {
        super(1);
    }

    @Override
    public Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeDateLoadingItem, BookingTimeListBinding> adapterViewBinding) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeDateLoadingItem, BookingTimeListBinding> adapterViewBinding2 = adapterViewBinding;
        Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
        // Three is only the starting span; each bind replaces it with the item's column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(adapterViewBinding2.getContext(), 3);
        SquireRecyclerView squireRecyclerView = adapterViewBinding2.getBinding().recyclerView;
        // Nested scrolling is off, so the inner grid does not take scroll gestures away from the
        // outer list.
        squireRecyclerView.setNestedScrollingEnabled(false);
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] delegates = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[1];
        AlternativeDateLoadingBinding alternativeDateLoadingBinding = AlternativeDateLoadingBinding.INSTANCE;
        ShimmerDelegateSetup shimmerDelegateSetup = ShimmerDelegateSetup.INSTANCE;
        PlaceholderItemFilter placeholderItemFilter = new PlaceholderItemFilter();
        ParentViewMapper parentViewMapper = ParentViewMapper.INSTANCE;
        // The delegate combines the placeholder binding and setup with PlaceholderItemFilter, so
        // it handles only DividerBookingItem cells. The arguments go in the order binding, filter,
        // setup, inflater source.
        delegates[0] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(alternativeDateLoadingBinding, placeholderItemFilter, shimmerDelegateSetup, parentViewMapper);
        squireRecyclerView.addDelegates(delegates);
        squireRecyclerView.setLayoutManager(gridLayoutManager);
        // Spacing comes from the grid_0_5 dimension, resolved for this view.
        squireRecyclerView.addItemDecoration(new GridSpacingDecoration(com.google.gson.internal.h_2.e(R.dimen.grid_0_5, squireRecyclerView)));
        // The same layout manager is handed on, so each bind can change its span count.
        adapterViewBinding2.bind(new PlaceholderListSubmitter(gridLayoutManager, adapterViewBinding2));
        return Unit.INSTANCE;
    }
}
