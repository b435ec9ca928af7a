/*
 * No-argument callback that sets a shared Ref.BooleanRef to true, so whoever holds the same ref
 * can later see that the callback ran.
 */
package app.booking.availability;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SetFlagAction extends Lambda implements Function0 {
    public final Ref.BooleanRef flag;

    public SetFlagAction(Ref.BooleanRef booleanRef) {
        super(0);
        this.flag = booleanRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only ever writes true; repeated calls leave the flag set.
        this.flag.element = true;
        return Unit.INSTANCE;
    }
}
