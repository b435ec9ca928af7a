package account.deletion;

import java.util.List;

import app.binding3.ItemAccountDeletionActionKeepReasonBinding;

/**
 * On each bind, fills the row's icon, title and description from the delegate's item. The list
 * argument is only cast, not read.
 */
public final class KeepReasonBinder extends wy.l_2 implements vy.l_2 {
    public final wu.a_2<AccountDeletionKeepReasonItem, ItemAccountDeletionActionKeepReasonBinding> $this_adapterDelegateViewBinding;

    public KeepReasonBinder(wu.a_2<AccountDeletionKeepReasonItem, ItemAccountDeletionActionKeepReasonBinding> adapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        wy.j_2.f((List) obj, "it");
        wu.a_2<AccountDeletionKeepReasonItem, ItemAccountDeletionActionKeepReasonBinding> $this$adapterDelegateViewBinding$delegate = this.$this_adapterDelegateViewBinding;
        ItemAccountDeletionActionKeepReasonBinding binding = $this$adapterDelegateViewBinding$delegate.c;
        // All three views are set on every call, so a reused row never keeps values from an
        // earlier item.
        binding.icon.setImageDrawable($this$adapterDelegateViewBinding$delegate.b().icon.a($this$adapterDelegateViewBinding$delegate.q));
        binding.title.setText($this$adapterDelegateViewBinding$delegate.b().title.a($this$adapterDelegateViewBinding$delegate.q));
        binding.description.setText($this$adapterDelegateViewBinding$delegate.b().description.a($this$adapterDelegateViewBinding$delegate.q));
        return ky.x_2.a;
    }
}
