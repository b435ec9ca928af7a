/*
 * Sets up each alternative-date cell holder when the holder is created. The card's click listener
 * is built from the stored date callback and the holder, and BindAlternativeDateAction is
 * registered to fill the cell on every bind. The callback is kept in this object, so every holder
 * it sets up shares the same callback.
 */
package app.booking.chooseTime2;

import java.time.LocalDate;

import binding.AlternativeDateCellBinding;
import app.booking.chooselocation2.AdapterClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class AlternativeDateClickBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<AlternativeDateItem, AlternativeDateCellBinding>, Unit> {
    public final Function1<LocalDate, Unit> onDateClick;

    public AlternativeDateClickBinder(Function1<? super LocalDate, Unit> function1) {
        super(1);
        // The cast only narrows the wildcard type, and the same function object is stored.
        this.onDateClick = (Function1<LocalDate, Unit>) function1;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<AlternativeDateItem, AlternativeDateCellBinding> adapterViewBinding) {
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        adapterViewBinding.getBinding().card.setOnClickListener(new AdapterClickListener(this.onDateClick, adapterViewBinding, 1));
        adapterViewBinding.bind(new BindAlternativeDateAction(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
