/*
 * Returns the enabledStateFlow of the fragment's TipsSectionController on demand. The controller
 * is read from getEnableHelper2 on each call, not when the lambda is built.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import app.booking.cart.TipsSectionController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ReadCartStateProperty extends Lambda<Object> implements Function0<Object> {
    public final BookingCartBottomSheetFragment this$0;

    @Override
    public final Object invoke() {
        TipsSectionController enableHelper2 = this.this$0.getEnableHelper2();
        // If getEnableHelper2 returns null at call time, this throws a NullPointerException, so
        // call invoke only once the controller exists.
        Intrinsics.checkNotNull(enableHelper2);
        return enableHelper2.enabledStateFlow;
    }

    public ReadCartStateProperty(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(0);
        this.this$0 = bookingCartBottomSheetFragment;
    }
}
