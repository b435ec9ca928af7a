/*
 * Singleton predicate over day items that accepts only week-view items.
 */
package booking.calendar.day;

import dayitems.DayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeekDayItemFilter extends Lambda implements Function1 {
    public static final WeekDayItemFilter INSTANCE = new WeekDayItemFilter();

    public WeekDayItemFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DayItem item = (DayItem) o;
        Intrinsics.checkNotNullParameter(item, "item");
        // The test is on the runtime class, so a MonthDayItem gives false even though both
        // implement DayItem.
        return item instanceof WeekDayItem;
    }
}
