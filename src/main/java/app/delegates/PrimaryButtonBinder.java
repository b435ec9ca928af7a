/*
 * On each bind, copies the current item's title and enabled flag onto the primary button, which is
 * the whole row. Only the holder is kept, so each call reads whichever item it now holds.
 */
package app.delegates;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.PrimaryButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<PrimaryButtonListItem, PrimaryButtonBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        // Payloads are ignored; every bind redraws both properties.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        PrimaryButtonBinding primaryButtonBinding = this.holder.getBinding();
        primaryButtonBinding.root.setText(this.holder.getItem().getTitle());
        primaryButtonBinding.root.setEnabled(this.holder.getItem().isEnabled());
        return Unit.INSTANCE;
    }

    public PrimaryButtonBinder(AdapterDelegateViewBindingViewHolder<PrimaryButtonListItem, PrimaryButtonBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }
}
