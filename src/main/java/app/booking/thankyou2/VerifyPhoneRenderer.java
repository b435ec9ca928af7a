/*
 * Writes the verify-phone card's body text from the bound item each time the row is bound.
 */
package app.booking.thankyou2;

import java.util.List;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;

import app.binding3.VerifyPhoneBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneRenderer extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<VerifyPhoneListItem, VerifyPhoneBinding> $this_adapterDelegateViewBinding;

    public VerifyPhoneRenderer(AdapterDelegateViewBindingViewHolder<VerifyPhoneListItem, VerifyPhoneBinding> AdapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = AdapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list must not be null but is otherwise ignored, so every bind rebuilds the
        // text.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // The string resource gets a one-element argument list holding the item's phoneEnding, and
        // resolve uses the holder's context; for example, an item with phoneEnding "42" yields the
        // argument list ["42"].
        this.$this_adapterDelegateViewBinding.getBinding().verifyPhoneCardText.setText(new Text.ResText(R.string.thank_you_verify_phone_card_text, kotlin.collections.CollectionsKt.listOf(this.$this_adapterDelegateViewBinding.getItem().phoneEnding)).resolve(this.$this_adapterDelegateViewBinding.getContext()));
        return Unit.INSTANCE;
    }
}
