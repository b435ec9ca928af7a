/*
 * Singleton function that accepts an add-card component wish, checks that it is non-null and
 * discards it, always returning null so no event is produced.
 */
package priralia;

import addnewcard.AddCardComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullEventHandler implements Function1 {
    public static final NullEventHandler INSTANCE;

    @Override
    public final Object invoke(final Object p0) {
        final AddCardComponent.AddCardWish it = (AddCardComponent.AddCardWish) p0;
        Intrinsics.checkNotNullParameter(it, "event");
        return null;
    }

    static {
        INSTANCE = new NullEventHandler();
    }
}
