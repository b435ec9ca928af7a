/*
 * Computes a top offset in pixels for the account deletion fragment from a LayoutInfo, keeping
 * content below the top system inset.
 */
package com.privovik.squire.screens.account.deletion;

import android.content.res.Resources;

import app.layout.measure.LayoutInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DeletionBottomInsetCalculator extends Lambda<Integer> implements Function1<LayoutInfo, Integer> {
    public final AccountDeletionFlowFragment fragment;

    public DeletionBottomInsetCalculator(AccountDeletionFlowFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Integer invoke(LayoutInfo o) {
        LayoutInfo it = (LayoutInfo) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Resources come from the fragment on every call, so the fragment must be attached to a
        // context when this runs.
        Resources resources = this.fragment.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        int top = resources.getDimensionPixelSize(com.privovik.SquireHobokenHair.R.dimen.grid_4);
        int insetTop = it.systemInsetsTop;
        Resources resources1 = this.fragment.getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "resources");
        // At least grid_4, or the inset plus grid_1 when that is larger
        top = Math.max(top, resources1.getDimensionPixelSize(com.privovik.SquireHobokenHair.R.dimen.grid_1) + insetTop);
        // For example, with grid_4 at 32 px and grid_1 at 8 px, a 24 px inset gives max(32, 32) =
        // 32, while a 48 px inset gives 56.
        return top;
    }
}
