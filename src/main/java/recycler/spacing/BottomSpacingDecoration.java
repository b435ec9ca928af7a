/*
 * Pairs with BottomSpacingSize: applyItemOffsets hands offsetFor a function that reads the gap's
 * pixel size from resources through the stored context.
 */
package recycler.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.section.SectionItem;
import recycler.sections.SectionItemDecoration;

/** Adds the item's dimension-resource gap below the view. */
public final class BottomSpacingDecoration extends SectionItemDecoration {
    /**
     * Read by BottomSpacingSize to reach the resources.
     */
    public final Context context;

    public BottomSpacingDecoration(Context context2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override
    public final void applyItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, SectionItem item) {
        // An item that is not a BottomGap throws ClassCastException here, before the null checks.
        BottomGap bottomGap = (BottomGap) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // The offset is added, not assigned, so any bottom offset already in outRect is kept: 4
        // already set plus a result of 16 gives 20.
        rect.bottom += offsetFor(bottomGap, new BottomSpacingSize(this, bottomGap));
    }
}
