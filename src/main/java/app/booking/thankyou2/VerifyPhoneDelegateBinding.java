/*
 * Sets up each verify-phone holder once. The send button's taps go to a ClickDispatcher that holds
 * the no-argument callback and code 12. VerifyPhoneRenderer is registered to fill in the card text
 * on every bind.
 */
package app.booking.thankyou2;

import com.privovik.squireui.buttons.PrimaryButton;

import app.binding3.VerifyPhoneBinding;
import app.fragment.delegates.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneDelegateBinding extends Lambda implements Function1 {
    public final Function0<Unit> onButtonClick;

    public VerifyPhoneDelegateBinding(Function0<Unit> BarberSelectedCallback) {
        super(1);
        this.onButtonClick = BarberSelectedCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder AdapterViewBinding = (AdapterDelegateViewBindingViewHolder)obj;
        Intrinsics.checkNotNullParameter(AdapterViewBinding, "$this$adapterDelegateViewBinding");
        PrimaryButton sendButton = ((VerifyPhoneBinding)AdapterViewBinding.getBinding()).verifyPhoneCardSendButton;
        Function0<Unit> buttonClick = this.onButtonClick;
        // This ClickDispatcher is the one from app.fragment.delegates, and it is given no holder;
        // the callback takes no arguments, so no item data reaches it.
        sendButton.setOnClickListener(new ClickDispatcher(buttonClick, 12));
        AdapterViewBinding.bind(new VerifyPhoneRenderer(AdapterViewBinding));
        return Unit.INSTANCE;
    }
}
