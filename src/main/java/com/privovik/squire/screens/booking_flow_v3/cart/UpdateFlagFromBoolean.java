/*
 * Writes a Boolean into the enableFromML delegate of the fragment's TipsSectionController. It
 * passes enableProperties[1] as the property reference that the delegate's setValue takes. The
 * value is stored unchanged, whereas UpdateInverseFlag negates its value before storing it.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;

import app.booking.cart.TipsSectionController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class UpdateFlagFromBoolean extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BookingCartBottomSheetFragment this$0;

    @Override
    public final Unit invoke(Boolean isEnabled) {
        // Unboxing a null Boolean here throws a NullPointerException.
        boolean booleanValue = isEnabled;
        TipsSectionController enableHelper2 = this.this$0.getEnableHelper2();
        // The controller is looked up on every call, and a null controller fails here.
        Intrinsics.checkNotNull(enableHelper2);
        enableHelper2.enableFromML.setValue(enableHelper2, TipsSectionController.enableProperties[1], booleanValue);
        return Unit.INSTANCE;
    }

    public UpdateFlagFromBoolean(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(1);
        this.this$0 = bookingCartBottomSheetFragment;
    }
}
