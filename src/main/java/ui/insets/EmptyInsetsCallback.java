/*
 * A callback that accepts window insets and ignores them, returning Unit. It is shared as one
 * instance.
 */
package ui.insets;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyInsetsCallback extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the callback holds no state.
     */
    public static final EmptyInsetsCallback INSTANCE = new EmptyInsetsCallback();

    @Override
    public final Object invoke(Object p0) {
        WindowInsetsCompat insets = (WindowInsetsCompat) p0;
        Intrinsics.checkNotNullParameter(insets, "it");
        return Unit.INSTANCE;
    }

    public EmptyInsetsCallback() {
        super(1);
    }
}
