/*
 * Implements RightGap by wrapping a MaterialBottomSheetBehavior, which the insets listener and
 * runnable reach through the behavior field.
 */
package app.sheet.state;

import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;

public final class BottomSheetRightGap implements RightGap {
    public final MaterialBottomSheetBehavior behavior;

    public BottomSheetRightGap(MaterialBottomSheetBehavior materialBottomSheetBehavior) {
        this.behavior = materialBottomSheetBehavior;
    }
}
