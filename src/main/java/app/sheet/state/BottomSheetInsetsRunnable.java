/*
 * Forwards captured insets to the behavior of a BottomSheetRightGap and requests a fresh layout of
 * the sheet view.
 */
package app.sheet.state;

import android.view.View;

/** Applies BottomSheet-specific insets. */
public final class BottomSheetInsetsRunnable implements Runnable {
    public final BottomSheetRightGap holder;
    public final androidx.core.view.WindowInsetsCompat insetsCompat;
    public final View sheetView;

    public BottomSheetInsetsRunnable(BottomSheetRightGap bottomSheetRightGap, androidx.core.view.WindowInsetsCompat insets, View view) {
        this.holder = bottomSheetRightGap;
        this.insetsCompat = insets;
        this.sheetView = view;
    }

    @Override
    public final void run() {
        // Both steps are skipped while the behavior's parentView is null, so a posted run that
        // finds no parent does nothing.
        if (this.holder.behavior.parentView != null) {
            this.holder.behavior.onApplyWindowInsets(this.insetsCompat);
            this.sheetView.requestLayout();
        }
    }
}
