package app.booking.thankyou2;

import java.util.List;

import app.binding3.TaxesAndFeesBinding;
import ky.Unit;
import vy.Function1;
import wu.AdapterDelegateViewBindingViewHolder;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Writes the formatted taxes and fees text into their value views on every call; the list argument
 * is checked but its contents are ignored.
 */
public final class FeesRenderer extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<TaxesAndFeesItem, TaxesAndFeesBinding> $this_adapterDelegateViewBinding;

    public FeesRenderer(AdapterDelegateViewBindingViewHolder<TaxesAndFeesItem, TaxesAndFeesBinding> AdapterViewBinding) {
        this.$this_adapterDelegateViewBinding = AdapterViewBinding;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((List) obj, "it");
        ((TaxesAndFeesBinding) this.$this_adapterDelegateViewBinding.c).taxesValueText.setText(this.$this_adapterDelegateViewBinding.b().taxesText.format(this.$this_adapterDelegateViewBinding.q));
        ((TaxesAndFeesBinding) this.$this_adapterDelegateViewBinding.c).feesValueText.setText(this.$this_adapterDelegateViewBinding.b().feesText.format(this.$this_adapterDelegateViewBinding.q));
        return Unit.a;
    }
}
