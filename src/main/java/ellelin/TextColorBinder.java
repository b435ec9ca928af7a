/*
 * Binder that sets the day text color to the int held in an IntRef shared with ContextInitializer,
 * so it applies whatever the last init resolved.
 */
package ellelin;

import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TextColorBinder extends Lambda implements Function3 {
    public final Ref.IntRef holder;

    @Override
    public Object invoke(Object p, Object p2, Object p3) {
        // The third argument is cast to ellelin.DayItem, so binding any other item type throws
        // ClassCastException here.
        invoke((DayViewHolder)p, (CalendarDay)p2, (DayItem)p3);
        return Unit.INSTANCE;
    }


    public final void invoke(DayViewHolder container, CalendarDay day, DayItem item) {
        Intrinsics.checkNotNullParameter(container, "$this$bind");
        Intrinsics.checkNotNullParameter(day, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
        container.dayText.setTextColor(this.holder.element);
    }

    public TextColorBinder(Ref.IntRef holder) {
        super(3);
        this.holder = holder;
    }
}
