/*
 * Zero-argument Kotlin function object that hands out the widget's animation state whenever it is
 * invoked.
 */
package booking.calendar.day;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationStateProvider extends Lambda implements Function0 {
    public final BookingChooseTimeCalendarWidget widget;

    public AnimationStateProvider(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget) {
        super(0);
        this.widget = bookingChooseTimeCalendarWidget;
    }

    @Override
    public final Object invoke() {
        // The getter is called on each invoke, so callers get the state current at that moment,
        // not one captured when this object was built.
        return this.widget.getAnimationState();
    }
}
