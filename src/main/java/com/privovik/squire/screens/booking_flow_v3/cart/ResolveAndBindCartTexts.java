/*
 * Resolves two optional Text values against the fragment's Context and passes the results to
 * bindInfoRow. This lets callers that hold unresolved Text fill the same rows that
 * BindCartTextsLambda fills from CharSequence. A null Text becomes a null CharSequence. Each
 * non-null Text is resolved on its own, with a fresh requireContext call.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import android.content.Context;

import com.privovik.resources.Text;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.RowTitleValueBinding;

public final class ResolveAndBindCartTexts extends Lambda<Unit> implements Function3<RowTitleValueBinding, Text, Text, Unit> {
    public final BookingCartBottomSheetFragment this$0;

    @Override
    public final Unit invoke(RowTitleValueBinding rowTitleValueBinding, Text text, Text text2) {
        CharSequence charSequence;
        CharSequence charSequence2;
        RowTitleValueBinding bindR = rowTitleValueBinding;
        // A null binding throws here, before any Context lookup.
        Intrinsics.checkNotNullParameter(bindR, "binding");
        BookingCartBottomSheetFragment bookingCartBottomSheetFragment = this.this$0;
        Text text3 = text;
        if (text3 != null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this path must run while attached. When both texts are null, no Context is needed
            // and no exception can come from here.
            Context requireContext = bookingCartBottomSheetFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            charSequence = text3.resolve(requireContext);
        } else {
            charSequence = null;
        }
        Text text4 = text2;
        if (text4 != null) {
            // The second text is resolved in the same way but independently, so one null text and
            // one non-null text still yield a single resolved value.
            Context requireContext2 = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            charSequence2 = text4.resolve(requireContext2);
        } else {
            charSequence2 = null;
        }
        // Both values go to the same row in the order received, and a null value is forwarded
        // rather than replaced.
        bookingCartBottomSheetFragment.bindInfoRow(bindR, charSequence, charSequence2);
        return Unit.INSTANCE;
    }

    public ResolveAndBindCartTexts(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(3);
        this.this$0 = bookingCartBottomSheetFragment;
    }
}
