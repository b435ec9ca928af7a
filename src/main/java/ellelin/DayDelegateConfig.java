/*
 * Holds the two hooks a SquireDayDelegate runs: initializer on init and binder after each bind
 * reset. Both start as no-op singletons, so a block that sets neither leaves a delegate that only
 * resets cells.
 */
package ellelin;

import android.content.Context;

import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DayDelegateConfig<T extends daydelegate.DayItem> {

    public Function1<? super Context, Unit> initializer;

    public Function3<? super DayViewHolder, ? super CalendarDay, ? super T, Unit> binder;

    public DayDelegateConfig() {
        super();
        this.initializer = DefaultContextInitializer.INSTANCE;
        this.binder = DefaultDayBinder.INSTANCE;
    }
}
