/*
 * Stateless singleton function that wraps each day view it receives in a new DayViewHolder.
 */
package booking.calendar.day;

import android.view.View;

import ellelin.DayViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayViewHolderFactory extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the factory holds no state.
     */
    public static final DayViewHolderFactory INSTANCE = new DayViewHolderFactory();

    public DayViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // Throws on a null view rather than building a holder around it.
        Intrinsics.checkNotNullParameter(view, "view");
        return new DayViewHolder(view);
    }
}
