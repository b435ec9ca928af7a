/*
 * Singleton configuration block run against a DayDelegateConfig receiver; it sets
 * WeekDayViewBinder as that delegate's binder.
 */
package booking.calendar.day;

import ellelin.DayDelegateConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeekDayDelegateConfig extends Lambda implements Function1 {
    public static final WeekDayDelegateConfig INSTANCE = new WeekDayDelegateConfig();

    public WeekDayDelegateConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DayDelegateConfig dayDelegate = (DayDelegateConfig) o;
        Intrinsics.checkNotNullParameter(dayDelegate, "$this$salonDayDelegate");
        WeekDayViewBinder block = WeekDayViewBinder.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        // This overwrites any binder already set. It mirrors MonthDayDelegateConfig, which sets
        // the padding-aware binder instead.
        dayDelegate.binder = block;
        // Returns Unit, as the Function1 contract needs, since the block acts only through the
        // receiver.
        return Unit.INSTANCE;
    }
}
