/*
 * Keeps the bottom sheet's allowed appearances in step with the list shown by an AsyncListDiffer.
 * An empty list allows only the minimized appearance. A non-empty list also allows the
 * wrap-content one. The behavior is touched only when that set actually changes.
 */
package app.booking.sheet;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

import ly.e0_2;
import kotlin.collections.CollectionsKt;

import app.layout.measure.ItemPlacement;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentListObserver implements AsyncListDiffer.ListListener {
    public final LocationSheetController controller;

    @Override
    public final void onCurrentListChanged(List list, List list2) {
        LocationSheetController locationSheetController = this.controller;
        Intrinsics.checkNotNullParameter(locationSheetController, "this$0");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list2, "currentList");
        List appearances;
        // The previous list is ignored. Only whether the new list is empty decides the
        // appearances.
        if (list2.isEmpty()) {
            appearances = CollectionsKt.listOf(locationSheetController.minimizedAppearance);
        } else {
            appearances = CollectionsKt.listOf(new ItemPlacement[]{locationSheetController.minimizedAppearance, locationSheetController.hiddenAppearance});
        }
        // List equality is order-sensitive, so [minimized] and [minimized, hidden] differ, and
        // each differing update replaces both the appearances and the current appearance.
        if (!Intrinsics.areEqual(appearances, locationSheetController.behavior.getAppearancesFlow().getValue())) {
            locationSheetController.behavior.setAppearances(appearances);
            // The appearances are installed before the current appearance is chosen, so the choice
            // comes from the new list.
            locationSheetController.behavior.setAppearance((ItemPlacement) e0_2.G(appearances));
        }
    }

    public CurrentListObserver(LocationSheetController locationSheetController) {
        this.controller = locationSheetController;
    }
}
