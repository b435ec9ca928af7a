/*
 * Sets the top offset of each list row from the adapter's view type, leaving the other edges of
 * the rect unchanged. Types 0 and 1 get fixed amounts from h_2.h with 32 and 20. Type 2 takes its
 * amount from the section it belongs to, found by looking back over the preceding rows. Any other
 * type, or no adapter, only logs a warning.
 */
package listing;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.h_2;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class SectionSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Integer viewType;
        Integer viewTypeThreeBefore;
        Integer viewTypeTwoBefore;
        Integer sectionType;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Integer viewTypeBefore = null;
        if (adapter != null) {
            viewType = Integer.valueOf(adapter.getItemViewType(childAdapterPosition));
        } else {
            viewType = null;
        }
        if (viewType != null && viewType.intValue() == 0) {
            Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
            rect.top = h_2.h(32, resources);
        } else if (viewType != null && viewType.intValue() == 1) {
            Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
            rect.top = h_2.h(20, resources);
        } else if (viewType != null && viewType.intValue() == 2) {
            // Each look-back guards its own offset: positions 0 to 2 have fewer than three rows
            // before them, so the three-back type stays null there, and likewise for two back
            // below position 2 and one back at position 0. The adapter is fetched again in each
            // condition.
            if (childAdapterPosition <= 2 || (adapter = recyclerView.getAdapter()) == null) {
                viewTypeThreeBefore = null;
            } else {
                viewTypeThreeBefore = Integer.valueOf(adapter.getItemViewType(childAdapterPosition - 3));
            }
            if (childAdapterPosition <= 1 || (adapter = recyclerView.getAdapter()) == null) {
                viewTypeTwoBefore = null;
            } else {
                viewTypeTwoBefore = Integer.valueOf(adapter.getItemViewType(childAdapterPosition - 2));
            }
            if (childAdapterPosition > 0 && (adapter = recyclerView.getAdapter()) != null) {
                viewTypeBefore = Integer.valueOf(adapter.getItemViewType(childAdapterPosition - 1));
            }
            // The spacing of this item depends on the nearest preceding item that is not of the same type,
            // looking back at most three positions
            if (viewTypeBefore == null) {
                sectionType = 0;
            } else if (viewTypeBefore.intValue() != 2) {
                sectionType = viewTypeBefore;
            } else if (viewTypeTwoBefore == null) {
                sectionType = 0;
            } else if (viewTypeTwoBefore.intValue() != 2) {
                sectionType = viewTypeTwoBefore;
            } else {
                sectionType = viewTypeThreeBefore != null ? viewTypeThreeBefore : Integer.valueOf(0);
            }
            if (sectionType != null && sectionType.intValue() == 0) {
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
                rect.top = h_2.h(20, resources);
            } else if (sectionType != null && sectionType.intValue() == 1) {
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
                rect.top = h_2.h(10, resources);
            } else if (sectionType != null && sectionType.intValue() == 2) {
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
                rect.top = h_2.h(8, resources);
            } else {
                // Reached when the preceding row found is of a type other than 0, 1 or 2, in which
                // case rect.top is left as it was.
                AppLogger.INSTANCE.warn("Unexpected view type");
            }
        } else {
            AppLogger.INSTANCE.warn("Unexpected view type");
        }
    }
}
