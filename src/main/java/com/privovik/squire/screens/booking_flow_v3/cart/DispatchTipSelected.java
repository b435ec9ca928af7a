/*
 * Turns a tip choice into a cart event. Each call wraps the given Tip and the current
 * elapsedRealtime value in OnTipSelected and dispatches it on the captured fragment.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import com.privovik.squire.data.features.tips.Tip;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DispatchTipSelected extends Lambda<Unit> implements Function1<Tip, Unit> {
    public final BookingCartBottomSheetFragment this$0;

    @Override
    public final Unit invoke(Tip selectedTip) {
        BookingCartBottomSheetFragment bookingCartBottomSheetFragment = this.this$0;
        // elapsedRealtime counts milliseconds since boot, including sleep, and is unaffected by
        // wall-clock changes. The Tip is not checked, so a null Tip is dispatched as received.
        bookingCartBottomSheetFragment.dispatch(new BookingCart.CartEvent.OnTipSelected(selectedTip, android.os.SystemClock.elapsedRealtime()));
        return Unit.INSTANCE;
    }

    public DispatchTipSelected(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(1);
        this.this$0 = bookingCartBottomSheetFragment;
    }
}
