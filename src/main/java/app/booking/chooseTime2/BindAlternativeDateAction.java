/*
 * Fills an alternative-date cell from its current item on each bind. The card's selected state
 * comes from the item's flag, and the week-day name, day number and month name texts are resolved
 * against the binding's root context. Everything is read through the holder at call time, so a
 * recycled holder shows whichever item it now holds.
 */
package app.booking.chooseTime2;

import com.privovik.common.utils.CommonUtilsKt;

import java.util.List;

import binding.AlternativeDateCellBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class BindAlternativeDateAction extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<AlternativeDateItem, AlternativeDateCellBinding> holder;

    public BindAlternativeDateAction(AdapterDelegateViewBindingViewHolder<AlternativeDateItem, AlternativeDateCellBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> list) {
        // The payload list is ignored, so every bind redraws all four values, whatever changed.
        invoke2(list);
        return Unit.INSTANCE;
    }

    public final void invoke2(List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AlternativeDateCellBinding alternativeDateCellBinding = this.holder.getBinding();
        // The card's selected state is what selector drawables or colours on the card can key on.
        alternativeDateCellBinding.card.setSelected(this.holder.getItem().selected);
        alternativeDateCellBinding.weekDayName.setText(this.holder.getItem().weekDayNameText.resolve(CommonUtilsKt.getRootContext(alternativeDateCellBinding)));
        alternativeDateCellBinding.weekDayNumber.setText(this.holder.getItem().weekDayNumberText.resolve(CommonUtilsKt.getRootContext(alternativeDateCellBinding)));
        alternativeDateCellBinding.monthName.setText(this.holder.getItem().monthNameText.resolve(CommonUtilsKt.getRootContext(alternativeDateCellBinding)));
    }
}
