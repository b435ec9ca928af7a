/*
 * Sets up a day's time-slot cell once per view holder. Its inner list gets a grid layout starting
 * at two columns, no item animator, no nested scrolling, grid spacing, and one delegate for
 * TimeSlotItem cells wired to the time callback. TimeSlotListSubmitter is then registered to
 * rebuild the slot cells and the column count on every bind.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;

import java.time.LocalDate;
import java.time.LocalTime;

import app.binding3.BookingTimeListBinding;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import app.pickers.GridSpacingDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSlotAdapterDelegate extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesItemWorkingItem, BookingTimeListBinding>, Unit> {
    /**
     * Takes a date and a time. It is handed on to TimeSlotClickBinder, which sets up the slot
     * cells.
     */
    public final Function2<LocalDate, LocalTime, Unit> onTimeSelected;

    public TimeSlotAdapterDelegate(Function2<? super LocalDate, ? super LocalTime, Unit> biFunction) {
        super(1);
        this.onTimeSelected = (Function2<LocalDate, LocalTime, Unit>) biFunction;
    }

    @Override
    public Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesItemWorkingItem, BookingTimeListBinding> adapterViewBinding) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesItemWorkingItem, BookingTimeListBinding> adapterViewBinding2 = adapterViewBinding;
        Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
        // Two is only the starting span; every bind sets it to the item's column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(adapterViewBinding2.getContext(), 2);
        SquireRecyclerView squireRecyclerView = adapterViewBinding2.getBinding().recyclerView;
        Function2<LocalDate, LocalTime, Unit> biFunction = this.onTimeSelected;
        // With no animator, resubmitted slots replace the old cells without change animations.
        squireRecyclerView.setItemAnimator(null);
        // Nested scrolling is off, so the inner grid does not take scroll gestures away from the
        // outer list.
        squireRecyclerView.setNestedScrollingEnabled(false);
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        TimesItemWorkingBinding timesItemWorkingBinding = TimesItemWorkingBinding.INSTANCE;
        TimeSlotClickBinder timeSlotClickBinder = new TimeSlotClickBinder(biFunction);
        TimeSlotItemFilter timeSlotItemFilter = new TimeSlotItemFilter();
        ParentViewFactory timeSlotParentInflater = ParentViewFactory.INSTANCE;
        // TimeSlotItemFilter limits this delegate to TimeSlotItem entries, the only kind that
        // TimeSlotListSubmitter submits.
        delegates[0] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(timesItemWorkingBinding, timeSlotItemFilter, timeSlotClickBinder, timeSlotParentInflater);
        squireRecyclerView.addDelegates(delegates);
        squireRecyclerView.setLayoutManager(gridLayoutManager);
        // Spacing between slot cells comes from the grid_0_5 dimension, resolved for this view.
        squireRecyclerView.addItemDecoration(new GridSpacingDecoration(com.google.gson.internal.h_2.e(R.dimen.grid_0_5, squireRecyclerView)));
        // The layout manager is shared with the submitter, so each bind can resize the grid.
        adapterViewBinding2.bind(new TimeSlotListSubmitter(gridLayoutManager, adapterViewBinding2));
        return Unit.INSTANCE;
    }
}
