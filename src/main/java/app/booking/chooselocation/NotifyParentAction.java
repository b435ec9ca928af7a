package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import ky.x_2;

import qy.i_2;

import vy.q;

@qy.e(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow$Effects$NotifyParent$1", f = "BookingChooseLocationFlow.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentAction extends i_2 implements q {
    public BookingChooseLocationFlow.Deps L$0;
    public final BookingChooseLocationFlow.Output $output;

    public NotifyParentAction(BookingChooseLocationFlow.Output output, oy.d_2<? super NotifyParentAction> continuation) {
        super(3, (oy.d_2) continuation);
        this.$output = output;
    }

    // Each run gets a fresh instance holding the deps, so the template built by the effect never
    // has its L$0 set.
    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        NotifyParentAction continuation2 = new NotifyParentAction(this.$output, (oy.d_2) continuation);
        continuation2.L$0 = (BookingChooseLocationFlow.Deps) deps;
        return continuation2.invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b10.d_2.m1(obj);
        this.L$0.parentListener.onLocationFlowOutput(this.$output);
        return x_2.a;
    }
}
