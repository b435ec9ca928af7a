/*
 * A shared three-argument callback that accepts an appearance transition and discards it,
 * returning Unit.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.layout.measure.ItemPlacement;

public final class NoOpAppearanceMovingListener extends Lambda implements Function3 {
    public static final NoOpAppearanceMovingListener INSTANCE = new NoOpAppearanceMovingListener();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ItemPlacement from = (ItemPlacement) p1;
        ItemPlacement to = (ItemPlacement) p2;
        ((Number) p3).floatValue();
        Intrinsics.checkNotNullParameter(from, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(to, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }

    public NoOpAppearanceMovingListener() {
        super(3);
    }
}
