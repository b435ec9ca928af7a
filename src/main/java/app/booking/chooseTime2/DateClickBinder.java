/*
 * Sets up a waiting-list date button holder: an ItemClickListener with click type 0 reports the
 * bound item's date to onDateClick, and AlternativeDateCellBinder redraws the cell on each bind.
 */
package app.booking.chooseTime2;

import java.time.LocalDate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.TimeButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateClickBinder extends Lambda implements Function1 {
    public final Function1<LocalDate, Unit> onDateClick;

    @Override
    public final Object invoke(Object holder) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        ((TimeButtonBinding) adapterViewBinding.getBinding()).root.setOnClickListener(new ItemClickListener(this.onDateClick, adapterViewBinding, 0));
        // The listener is attached once at creation but looks up the item when clicked, so a
        // recycled holder reports whichever item it currently shows.
        adapterViewBinding.bind(new AlternativeDateCellBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public DateClickBinder(Function1<? super LocalDate, Unit> function1) {
        super(1);
        this.onDateClick = (Function1<LocalDate, Unit>) function1;
    }
}
