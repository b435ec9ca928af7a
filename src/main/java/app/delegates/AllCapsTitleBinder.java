/*
 * Binding callback for all-caps title rows. Each time it runs, it resolves the current item's Text
 * title against the holder's context and sets the result on the row's root TextView.
 * AllCapsTitleDelegateConfigurer registers one per holder.
 */
package app.delegates;

import java.util.List;

import bindings.ItemAllCapsTitleBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllCapsTitleBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> holder;

    public AllCapsTitleBinder(AdapterDelegateViewBindingViewHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        // The payload list is only null-checked, so full and partial binds render the same way.
        Intrinsics.checkNotNullParameter((List) o, "it");
        AdapterDelegateViewBindingViewHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> holder = this.holder;
        holder.getBinding().rootView.setText(holder.getItem().title.resolve(this.holder.getContext()));
        return Unit.INSTANCE;
    }
}
