/*
 * Fills a title/value row from text that is already resolved, for callers that hold only a
 * three-argument Kotlin function. Each call forwards the fragment, the binding and both texts to
 * the fragment's static bindInfoRow and returns Unit.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.RowTitleValueBinding;

public final class BindCartTextsLambda extends Lambda<Unit> implements Function3<RowTitleValueBinding, CharSequence, CharSequence, Unit> {
    public final BookingCartBottomSheetFragment this$0;

    @Override
    public final Unit invoke(RowTitleValueBinding rowTitleValueBinding, CharSequence charSequence, CharSequence charSequence2) {
        RowTitleValueBinding bindR = rowTitleValueBinding;
        // A null binding throws here before the fragment is touched; either text may be null and
        // is passed on unchanged.
        Intrinsics.checkNotNullParameter(bindR, "binding");
        BookingCartBottomSheetFragment.bindInfoRow(this.this$0, bindR, charSequence, charSequence2);
        return Unit.INSTANCE;
    }

    public BindCartTextsLambda(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(3);
        this.this$0 = bookingCartBottomSheetFragment;
    }
}
