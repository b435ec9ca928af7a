/*
 * Fills the taxes and fees value texts of a row from its bound TaxesAndFeesItem;
 * FeesDelegateBinding registers it as the row's bind action.
 */
package app.booking.thankyou2;

import java.util.List;

import app.binding3.TaxesAndFeesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeesRenderer extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<TaxesAndFeesItem, TaxesAndFeesBinding> $this_adapterDelegateViewBinding;

    public FeesRenderer(AdapterDelegateViewBindingViewHolder<TaxesAndFeesItem, TaxesAndFeesBinding> AdapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = AdapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list must not be null but is otherwise ignored, so every bind rewrites both
        // texts. Each Text is resolved with the holder's context at bind time, taxes first and
        // then fees.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        ((TaxesAndFeesBinding) this.$this_adapterDelegateViewBinding.getBinding()).taxesValueText.setText(this.$this_adapterDelegateViewBinding.getItem().taxesText.resolve(this.$this_adapterDelegateViewBinding.getContext()));
        ((TaxesAndFeesBinding) this.$this_adapterDelegateViewBinding.getBinding()).feesValueText.setText(this.$this_adapterDelegateViewBinding.getItem().feesText.resolve(this.$this_adapterDelegateViewBinding.getContext()));
        return Unit.INSTANCE;
    }
}
