/*
 * Bind step for a title row. Each bind resolves the bound item's text against the holder's context
 * and puts it into the binding's secondText view.
 */
package app.booking.chooseTime2;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.TwoTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlternativeTitleBinder extends Lambda implements Function1 {

    /**
     * The holder this step belongs to. It supplies the binding, the current item and the context
     * on each call.
     */
    public final AdapterDelegateViewBindingViewHolder<BookingAlternativeTitleItem, TwoTextBinding> adapter;

    @Override
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<BookingAlternativeTitleItem, TwoTextBinding> adapterViewBinding = this.adapter;
        adapterViewBinding.getBinding().secondText.setText(adapterViewBinding.getItem().text.resolve(this.adapter.getContext()));
        return Unit.INSTANCE;
    }

    public AlternativeTitleBinder(AdapterDelegateViewBindingViewHolder<BookingAlternativeTitleItem, TwoTextBinding> adapterViewBinding) {
        super(1);
        this.adapter = adapterViewBinding;
    }
}
