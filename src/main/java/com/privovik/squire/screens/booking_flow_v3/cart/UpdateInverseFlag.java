/*
 * Stores the negation of a Boolean in the enableFromTips delegate of the fragment's
 * TipsSectionController, passing enableProperties[2] as the property reference. For example, true
 * is written as false and false is written as true.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;

import app.booking.cart.TipsSectionController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class UpdateInverseFlag extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BookingCartBottomSheetFragment this$0;

    @Override
    public final Unit invoke(Boolean isEnabled) {
        // A null Boolean argument throws on unboxing.
        boolean booleanValue = isEnabled;
        TipsSectionController enableHelper2 = this.this$0.getEnableHelper2();
        // The controller is fetched on every call, and a null controller fails here before
        // anything is written.
        Intrinsics.checkNotNull(enableHelper2);
        enableHelper2.enableFromTips.setValue(enableHelper2, TipsSectionController.enableProperties[2], !booleanValue);
        return Unit.INSTANCE;
    }

    public UpdateInverseFlag(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(1);
        this.this$0 = bookingCartBottomSheetFragment;
    }
}
