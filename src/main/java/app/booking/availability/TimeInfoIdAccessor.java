/*
 * Singleton one-argument function mapping a TimeInfo to a boxed Boolean of its getAvailable value.
 */
package app.booking.availability;

import com.privovik.squire.data.features.times.TimeInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeInfoIdAccessor extends Lambda implements Function1 {
    public static final TimeInfoIdAccessor instance = new TimeInfoIdAccessor();

    public TimeInfoIdAccessor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-TimeInfo argument fails this cast with ClassCastException; null passes it and is
        // rejected by the check below.
        TimeInfo it = (TimeInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getAvailable());
    }
}
