/*
 * Singleton configuration block run against a DayDelegateConfig receiver; it sets
 * DayWithPaddingBinder as that delegate's binder.
 */
package booking.calendar.day;

import ellelin.DayDelegateConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthDayDelegateConfig extends Lambda implements Function1 {
    public static final MonthDayDelegateConfig INSTANCE = new MonthDayDelegateConfig();

    public MonthDayDelegateConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DayDelegateConfig dayDelegate = (DayDelegateConfig) o;
        Intrinsics.checkNotNullParameter(dayDelegate, "$this$salonDayDelegate");
        DayWithPaddingBinder block = DayWithPaddingBinder.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        // This overwrites any binder already set. The week config sets WeekDayViewBinder the same
        // way, so the two configs differ only in this assignment.
        dayDelegate.binder = block;
        return Unit.INSTANCE;
    }
}
