/*
 * Holds one FrameLayout root and three BottomSheetFrameLayout sections. Several public fields
 * point at the same view.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public final BottomSheetFrameLayout sheetLayout;
    public final BottomSheetFrameLayout footerSheet;

    public final FrameLayout root;
    public final BottomSheetFrameLayout footerContent;
    public final BottomSheetFrameLayout headerContent;
    public final BottomSheetFrameLayout mainContent;

    /**
     * root and rootLayout are the same frame, sheetLayout and footerContent are both the second
     * argument, footerSheet and mainContent are both the fourth, and headerContent is the third.
     */
    public BottomSheetBinding(FrameLayout frameLayout, BottomSheetFrameLayout bottomSheetFrameLayout, BottomSheetFrameLayout bottomSheetFrameLayout2, BottomSheetFrameLayout bottomSheetFrameLayout3) {
        this.rootLayout = frameLayout;
        this.sheetLayout = bottomSheetFrameLayout;
        this.footerSheet = bottomSheetFrameLayout3;
        this.root = frameLayout;
        this.footerContent = bottomSheetFrameLayout;
        this.headerContent = bottomSheetFrameLayout2;
        this.mainContent = bottomSheetFrameLayout3;
    }

    @Override
    public final View getRoot() {
        // This is the same frame as the root field.
        return this.rootLayout;
    }
}
