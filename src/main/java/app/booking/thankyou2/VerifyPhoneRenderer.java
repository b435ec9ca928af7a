package app.booking.thankyou2;

import java.util.List;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;

import app.binding3.VerifyPhoneBinding;
import ky.Unit;
import vy.Function1;
import wu.AdapterDelegateViewBindingViewHolder;
import wy.Intrinsics;
import wy.Lambda;

public final class VerifyPhoneRenderer extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<VerifyPhoneListItem, VerifyPhoneBinding> $this_adapterDelegateViewBinding;

    public VerifyPhoneRenderer(AdapterDelegateViewBindingViewHolder<VerifyPhoneListItem, VerifyPhoneBinding> AdapterViewBinding) {
        this.$this_adapterDelegateViewBinding = AdapterViewBinding;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((List) obj, "it");
        // On every call, resolves the card text string against q with the phone number as its
        // argument; the list argument is not used.
        this.$this_adapterDelegateViewBinding.c.verifyPhoneCardText.setText(new Text.ResText(R.string.thank_you_verify_phone_card_text, ly.t_2.b(this.$this_adapterDelegateViewBinding.b().phoneNumber)).resolve(this.$this_adapterDelegateViewBinding.q));
        return Unit.a;
    }
}
