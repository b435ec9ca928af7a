/*
 * Calendar view container that finds the day cell and day text views once, at construction, so
 * each bind reuses the stored references.
 */
package ellelin;

import android.view.View;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.widgets.DayCell;

import com.kizitonwose.calendarview.ui.ViewContainer;

import kotlin.jvm.internal.Intrinsics;

public final class DayViewHolder extends ViewContainer {
    public final DayCell dayCell;
    public final TextView dayText;

    public DayViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View child = view.findViewById(R.id.dayCell);
        // A layout lacking either id fails here, before the cast, so no holder is built with a
        // null view.
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.dayCell)");
        this.dayCell = (DayCell)child;
        child = view.findViewById(R.id.dayText);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.dayText)");
        this.dayText = (TextView)child;
    }
}
