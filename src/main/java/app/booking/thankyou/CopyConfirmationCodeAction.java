package app.booking.thankyou;

import android.content.ClipData;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import ky.x_2;

import qy.i_2;

import vy.q;

@qy.e(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$CopyConfirmationCode$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
public final class CopyConfirmationCodeAction extends i_2 implements q {
    public BookingThankYou.Deps L$0;
    public final String $code;

    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        CopyConfirmationCodeAction action = new CopyConfirmationCodeAction(this.$code, (oy.d_2) continuation);
        action.L$0 = (BookingThankYou.Deps) deps;
        return action.invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b10.d_2.m1(obj);
        // The clip has a null label and plain text content, and setting it replaces whatever the
        // clipboard held.
        this.L$0.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, this.$code));
        return x_2.a;
    }

    public CopyConfirmationCodeAction(String str, oy.d_2<? super CopyConfirmationCodeAction> continuation) {
        super(3, (oy.d_2) continuation);
        this.$code = str;
    }
}
