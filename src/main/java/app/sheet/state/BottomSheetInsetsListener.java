/*
 * Receives window insets for the sheet view and hands them to a runnable that forwards them to the
 * holder's behavior and requests a layout. From API level 30 the runnable runs at once; on older
 * versions it is posted to the view's queue. The insets are returned unchanged, so nothing is
 * consumed here.
 */
package app.sheet.state;

import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** Listener for a bottom sheet's insets. */
public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final RightGap holder;
    public final BottomSheetPadding paddingConfig;

    public BottomSheetInsetsListener(BottomSheetRightGap bottomSheetRightGap, BottomSheetPadding bottomSheetPadding) {
        this.holder = bottomSheetRightGap;
        this.paddingConfig = bottomSheetPadding;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        RightGap rightGap = this.holder;
        new BottomSheetPadding(this.paddingConfig);
        // The holder field is typed as RightGap, but the constructor only accepts a
        // BottomSheetRightGap, so this cast holds.
        BottomSheetInsetsRunnable bottomSheetInsetsRunnable = new BottomSheetInsetsRunnable((BottomSheetRightGap) rightGap, insets, view);
        if (Build.VERSION.SDK_INT >= 30) {
            bottomSheetInsetsRunnable.run();
        } else {
            view.post(bottomSheetInsetsRunnable);
        }
        return insets;
    }
}
