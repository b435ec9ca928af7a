/*
 * Three-argument predicate that is true only when its first argument is a
 * BookingChooseServiceLoadingItem.
 */
package app.booking.adapters;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        // The list must be non-null and the third argument a Number, or the call throws; neither
        // affects the result.
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        return Boolean.valueOf(obj instanceof BookingChooseServiceLoadingItem);
    }

    public ServiceItemMatcher() {
        super(3);
    }
}
