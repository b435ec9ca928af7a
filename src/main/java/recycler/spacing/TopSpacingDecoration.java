/*
 * Top-edge version of the spacing decorations: applyItemOffsets gives offsetFor a TopSpacingSize
 * that looks up the TopGap's pixel size through the stored context.
 */
package recycler.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.section.SectionItem;
import recycler.sections.SectionItemDecoration;

/** Adds the item's dimension-resource gap above the view. */
public final class TopSpacingDecoration extends SectionItemDecoration {
    public final Context context;

    public TopSpacingDecoration(Context context2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override
    public final void applyItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, SectionItem item) {
        // A non-TopGap item throws ClassCastException here, ahead of the null checks.
        TopGap topGap = (TopGap) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Adding to outRect.top keeps any offset already there, so 6 plus a result of 10 gives 16.
        rect.top += offsetFor(topGap, new TopSpacingSize(this, topGap));
    }
}
