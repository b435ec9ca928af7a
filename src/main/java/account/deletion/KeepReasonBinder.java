/*
 * Bind callback for one keep-reason row. Each call fills the row's icon, title and description
 * from the view holder's current item, resolving each value against the holder's context. The
 * holder is fixed at construction, so one instance serves one row.
 */
package account.deletion;

import java.util.List;

import app.binding3.ItemAccountDeletionActionKeepReasonBinding;

public final class KeepReasonBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The holder whose binding, item and context are read again on every call, so the row always
     * shows the item the holder has at that moment.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemAccountDeletionActionKeepReasonBinding> $this_adapterDelegateViewBinding;

    public KeepReasonBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemAccountDeletionActionKeepReasonBinding> adapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the payload list. It must be non-null, but its contents are not read, so
        // full and partial rebinds refresh all three views the same way.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemAccountDeletionActionKeepReasonBinding> $this$adapterDelegateViewBinding$delegate = this.$this_adapterDelegateViewBinding;
        ItemAccountDeletionActionKeepReasonBinding binding = $this$adapterDelegateViewBinding$delegate.getBinding();
        binding.icon.setImageDrawable($this$adapterDelegateViewBinding$delegate.getItem().getIcon().resolve($this$adapterDelegateViewBinding$delegate.getContext()));
        binding.title.setText($this$adapterDelegateViewBinding$delegate.getItem().getTitle().resolve($this$adapterDelegateViewBinding$delegate.getContext()));
        binding.description.setText($this$adapterDelegateViewBinding$delegate.getItem().getDescription().resolve($this$adapterDelegateViewBinding$delegate.getContext()));
        return kotlin.Unit.INSTANCE;
    }
}
