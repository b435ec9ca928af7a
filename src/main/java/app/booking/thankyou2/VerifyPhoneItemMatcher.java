/*
 * Decides whether a list entry is a VerifyPhoneListItem, answering a delegate's item check.
 */
package app.booking.thankyou2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneItemMatcher extends Lambda implements Function3 {

    public VerifyPhoneItemMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object obj, Object position) {
        List list = (List) obj;
        ((Number) position).intValue();
        // A null list throws NullPointerException, and a position that is not a Number fails the
        // earlier cast.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // instanceof is false for null, so a null item never matches.
        return Boolean.valueOf(item instanceof VerifyPhoneListItem);
    }
}
