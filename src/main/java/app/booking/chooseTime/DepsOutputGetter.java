/*
 * A single-argument Kotlin function that casts its argument to BookingChooseTimeFlow.Deps and
 * returns that object's output field. It has no state, so the shared INSTANCE can be used
 * everywhere.
 */
package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsOutputGetter extends Lambda implements Function1 {
    public static final DepsOutputGetter INSTANCE = new DepsOutputGetter();

    @Override
    public final Object invoke(Object o) {
        BookingChooseTimeFlow.Deps deps = (BookingChooseTimeFlow.Deps) o;
        return deps.output;
    }

    public DepsOutputGetter() {
        // The arity of 1 passed to Lambda matches the Function1 contract that invoke fulfils.
        super(1);
    }
}
