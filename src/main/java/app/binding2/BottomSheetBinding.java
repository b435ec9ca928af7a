package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetFrameLayout;

import f5.a_2;

public final class BottomSheetBinding implements a_2 {

    public final FrameLayout rootLayout;

    public final BottomSheetFrameLayout sheetLayout;
    public final BottomSheetFrameLayout footerSheet;

    /**
     * Argument order matters: the first sheet becomes sheetLayout, the third becomes footerSheet,
     * and getRoot returns the outer frame.
     */
    public BottomSheetBinding(FrameLayout frameLayout, BottomSheetFrameLayout bottomSheetFrameLayout, BottomSheetFrameLayout bottomSheetFrameLayout2, BottomSheetFrameLayout bottomSheetFrameLayout3) {
        this.rootLayout = frameLayout;
        this.sheetLayout = bottomSheetFrameLayout;
        this.footerSheet = bottomSheetFrameLayout3;
    }

    @Override // f5.a_2
    public final View getRoot() {
        return this.rootLayout;
    }
}
