package app.booking.thankyou;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import ky.x_2;

import qy.i_2;

import vy.q;

@qy.e(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$NotifyParent$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentThankYouAction extends i_2 implements q {
    public BookingThankYou.Deps L$0;
    public final BookingThankYou.Effect $output;

    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        NotifyParentThankYouAction action = new NotifyParentThankYouAction(this.$output, (oy.d_2) continuation);
        action.L$0 = (BookingThankYou.Deps) deps;
        return action.invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b10.d_2.m1(obj);
        this.L$0.parentListener.onThankYouOutput(this.$output);
        return x_2.a;
    }

    public NotifyParentThankYouAction(BookingThankYou.Effect effect, oy.d_2<? super NotifyParentThankYouAction> continuation) {
        super(3, (oy.d_2) continuation);
        this.$output = effect;
    }
}
