/*
 * Setup block for a row that holds a nested two-column grid of date action buttons. On holder
 * creation it configures the inner SquireRecyclerView and registers two delegates. One renders
 * NextAvailableButtonItem with a time-button layout and reports taps to onDateSelected. The other
 * handles the items WaitingListItemFilter accepts and reports them to onWaitingListSelected. Both
 * button items are built here and passed to DateButtonsBlock, which does the per-bind work.
 */
package app.booking.chooseTime2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.binding3.BookingTimeListBinding;
import app.pickers.GridSpacingDecoration;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squireui.list.SquireRecyclerView;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateGridDelegate extends Lambda implements Function1 {

    /**
     * Reached through DateSelectionBinder, the first delegate's initializer.
     */
    public final Function1<LocalDate, Unit> onDateSelected;
    /**
     * Reached through DateClickBinder, the second delegate's initializer.
     */
    public final Function1<LocalDate, Unit> onWaitingListSelected;

    public DateGridDelegate(Function1<LocalDate, Unit> onDateSelected, Function1<LocalDate, Unit> onWaitingListSelected) {
        super(1);
        this.onDateSelected = onDateSelected;
        this.onWaitingListSelected = onWaitingListSelected;
    }

    @Override
    public final Object invoke(Object adapterViewBinding) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) adapterViewBinding;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        Context context = holder.getContext();
        // Two columns, one per button. The same manager goes to DateButtonsBlock.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        SquireRecyclerView squireRecyclerView = ((BookingTimeListBinding) holder.getBinding()).list;
        Function1<LocalDate, Unit> onSelected = this.onDateSelected;
        Function1<LocalDate, Unit> onWaitingList = this.onWaitingListSelected;
        // No change animation on rebind, and the inner grid does not take nested scroll gestures.
        squireRecyclerView.setItemAnimator(null);
        squireRecyclerView.setNestedScrollingEnabled(false);
        // Order in the array is registration order. An item that no predicate accepts cannot be
        // rendered.
        AdapterDelegate[] delegates = new AdapterDelegate[2];
        ListItemViewFactory listItemViewFactory = ListItemViewFactory.INSTANCE;

        DateSelectionBinder dateSelectionBinder = new DateSelectionBinder(onSelected);

        NextAvailableItemMatcher nextAvailableItemMatcher = new NextAvailableItemMatcher();

        DateListViewFactory dateListViewFactory = DateListViewFactory.INSTANCE;
        // Arguments: the time-button binding factory, the predicate that accepts only
        // NextAvailableButtonItem, the bind step holding onSelected, and DateListViewFactory as
        // the inflater supplier.
        delegates[0] = new DslViewBindingListAdapterDelegate<>(listItemViewFactory, nextAvailableItemMatcher, dateSelectionBinder, dateListViewFactory);


        CalendarBindingInflater calendarBindingInflater = CalendarBindingInflater.INSTANCE;

        DateClickBinder dateClickBinder = new DateClickBinder(onWaitingList);

        WaitingListItemFilter waitingListItemFilter = new WaitingListItemFilter();

        ParentViewSupplier parentViewSupplier = ParentViewSupplier.INSTANCE;
        // Same argument order as the first delegate, for the items the filter accepts.
        delegates[1] = new DslViewBindingListAdapterDelegate<>(calendarBindingInflater, waitingListItemFilter, dateClickBinder, parentViewSupplier);
        squireRecyclerView.addDelegates(delegates);
        squireRecyclerView.setLayoutManager(gridLayoutManager);
        // The decoration is added once per holder, at setup.
        squireRecyclerView.addItemDecoration(new GridSpacingDecoration(com.google.gson.internal.h_2.e(R.dimen.grid_0_5, squireRecyclerView)));
        // LocalDate.now() is read here, when the holder is set up; DateButtonsBlock gives both
        // buttons the bound row's date on each bind.
        NextAvailableButtonItem nextAvailableButtonItem = new NextAvailableButtonItem(LocalDate.now(), new Image.ResImage(R.drawable.ic_next_available_time), new Text.ResText(R.string.choose_time_times_next_available_time, null, 2, null));
        // The fourth argument is passed as null.
        WaitingListButtonItem waitingListButtonItem = new WaitingListButtonItem(LocalDate.now(), new Image.ResImage(R.drawable.ic_waiting_list), new Text.ResText(R.string.choose_time_times_waiting_list, null, 2, null), null);
        // Both button items are captured once per holder, so their icons and texts stay fixed for
        // its lifetime.
        holder.bind(new DateButtonsBlock(gridLayoutManager, holder, nextAvailableButtonItem, waitingListButtonItem));
        return Unit.INSTANCE;
    }
}
