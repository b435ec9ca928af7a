/*
 * Wraps the close-click cart event in a no-argument callback tied to one fragment. Each call sends
 * BookingCart.CartEvent.OnCloseClicked.INSTANCE to that fragment's dispatch.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DispatchDefaultCartAction extends Lambda<Unit> implements Function0<Unit> {
    public final BookingCartBottomSheetFragment $this_initCartView;

    @Override
    public final Unit invoke() {
        // Every call reuses the singleton event, so repeated clicks send identical events.
        this.$this_initCartView.dispatch(BookingCart.CartEvent.OnCloseClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public DispatchDefaultCartAction(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(0);
        this.$this_initCartView = bookingCartBottomSheetFragment;
    }
}
