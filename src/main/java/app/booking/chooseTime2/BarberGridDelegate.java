/*
 * Setup block for a row that holds a nested two-column barber grid. On holder creation it
 * configures the inner SquireRecyclerView and registers one delegate for barber cells that
 * forwards taps and long presses to the two callbacks. It then hands per-bind work to
 * MonthDayBlock, which gets the same grid layout manager.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.binding3.BookingTimeListBinding;
import app.pickers.GridSpacingDecoration;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.data.features.barbers.Barber;
import com.privovik.squireui.list.SquireRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarberGridDelegate extends Lambda implements Function1 {

    /**
     * Passed on to every barber cell through BarberListDelegate and invoked with the barber that
     * was tapped.
     */
    public final Function1<Barber, Unit> onBarberSelected;
    /**
     * Same path as onBarberSelected, for long presses.
     */
    public final Function1<Barber, Unit> onBarberLongClick;

    public BarberGridDelegate(Function1<Barber, Unit> onBarberSelected, Function1<Barber, Unit> onBarberLongClick) {
        super(1);
        this.onBarberSelected = onBarberSelected;
        this.onBarberLongClick = onBarberLongClick;
    }

    @Override
    public final Object invoke(Object adapterViewBinding) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) adapterViewBinding;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Two columns. The same manager instance goes to MonthDayBlock, so column logic there must
        // match this count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 2);
        SquireRecyclerView squireRecyclerView = ((BookingTimeListBinding) holder.getBinding()).list;
        Function1<Barber, Unit> onSelected = this.onBarberSelected;
        Function1<Barber, Unit> onLongClick = this.onBarberLongClick;
        // With no item animator, rebinding a changed cell does not animate.
        squireRecyclerView.setItemAnimator(null);
        // Nested scrolling is off, so the inner grid does not take scroll gestures from the outer
        // list.
        squireRecyclerView.setNestedScrollingEnabled(false);
        // Barber cells are the only type this inner list can render. Any item the predicate
        // rejects has no delegate.
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        BarberCellBindingFactory barberCellBindingFactory = BarberCellBindingFactory.INSTANCE;

        BarberListDelegate barberListDelegate = new BarberListDelegate(onSelected, onLongClick);

        IsBarberCellItemPredicate isBarberCellItemPredicate = new IsBarberCellItemPredicate();


        ListParentInflater listParentInflater = ListParentInflater.INSTANCE;
        // Library argument order: binding factory, item predicate, initializer block, inflater
        // supplier.
        delegates[0] = new DslViewBindingListAdapterDelegate<>(barberCellBindingFactory, isBarberCellItemPredicate, barberListDelegate, listParentInflater);
        squireRecyclerView.addDelegates(delegates);
        squireRecyclerView.setLayoutManager(gridLayoutManager);
        // Each holder adds its own decoration once at setup, so rebinding does not stack spacing.
        squireRecyclerView.addItemDecoration(new GridSpacingDecoration(com.google.gson.internal.h_2.e(R.dimen.grid_0_5, squireRecyclerView)));
        holder.bind(new MonthDayBlock(gridLayoutManager, holder));
        return Unit.INSTANCE;
    }
}
