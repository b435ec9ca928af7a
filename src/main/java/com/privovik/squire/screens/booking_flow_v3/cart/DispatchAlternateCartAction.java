/*
 * Wraps the back-click cart event in a no-argument callback tied to one fragment. Each call sends
 * BookingCart.CartEvent.OnBackClicked.INSTANCE to that fragment's dispatch.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DispatchAlternateCartAction extends Lambda<Unit> implements Function0<Unit> {
    public final BookingCartBottomSheetFragment $this_initCartView;

    @Override
    public final Unit invoke() {
        // The same singleton event is sent on every click, so nothing per-click is carried.
        this.$this_initCartView.dispatch(BookingCart.CartEvent.OnBackClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public DispatchAlternateCartAction(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(0);
        this.$this_initCartView = bookingCartBottomSheetFragment;
    }
}
