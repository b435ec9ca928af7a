/*
 * Three-argument predicate that is true only for BookingChooseServiceAvailableServiceItem
 * instances. The list must be non-null and the position a Number, but neither changes the result.
 */
package app.booking.adapters;

import java.util.List;

public final class AvailableServicePredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public AvailableServicePredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object other = obj;
        List $noName_1 = (List) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
        return Boolean.valueOf(other instanceof BookingChooseServiceAvailableServiceItem);
    }
}
