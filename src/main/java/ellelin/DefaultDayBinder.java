/*
 * No-op default binder with one shared instance, used until a configuration block replaces it;
 * with it, a bound day keeps only the reset SquireDayDelegate applies.
 */
package ellelin;

import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultDayBinder extends Lambda implements Function3 {

    public static final DefaultDayBinder INSTANCE = new DefaultDayBinder();

    @Override
    public Object invoke(Object p, Object p2, Object p3) {
        // The casts fail with ClassCastException for arguments of other types; the typed overload
        // then only checks all three for null.
        invoke((DayViewHolder)p, (CalendarDay)p2, (daydelegate.DayItem)p3);
        return Unit.INSTANCE;
    }


    public final void invoke(DayViewHolder container, CalendarDay day, daydelegate.DayItem item) {
        Intrinsics.checkNotNullParameter(container, "$this$null");
        Intrinsics.checkNotNullParameter(day, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
    }

    public DefaultDayBinder() {
        super(3);
    }
}
