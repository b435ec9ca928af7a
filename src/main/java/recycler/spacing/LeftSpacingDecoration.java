/*
 * Counterpart of BottomSpacingDecoration for the left edge: applyItemOffsets passes offsetFor a
 * LeftSpacingSize that reads the gap's pixels from the stored context when invoked.
 */
package recycler.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.section.SectionItem;
import recycler.sections.SectionItemDecoration;

/** Adds the item's dimension-resource gap to the left of the view. */
public final class LeftSpacingDecoration extends SectionItemDecoration {
    public final Context context;

    public LeftSpacingDecoration(Context context2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override
    public final void applyItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, SectionItem item) {
        // Any item that is not a LeftGap throws ClassCastException before the null checks run.
        LeftGap leftGap = (LeftGap) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Adding keeps earlier left offsets: with outRect.left at 8 and a result of 12, the view
        // ends up 20 pixels in.
        rect.left += offsetFor(leftGap, new LeftSpacingSize(this, leftGap));
    }
}
