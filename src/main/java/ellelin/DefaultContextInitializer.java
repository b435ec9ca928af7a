/*
 * No-op default initializer shared as one singleton: it only checks that the Context is non-null
 * and returns Unit.
 */
package ellelin;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultContextInitializer extends Lambda implements Function1 {
    public static final DefaultContextInitializer INSTANCE = new DefaultContextInitializer();

    @Override
    public final Object invoke(Object o) {
        // A non-Context argument throws ClassCastException at this cast, before the null check.
        Intrinsics.checkNotNullParameter((Context) o, "$this$null");
        return Unit.INSTANCE;
    }

    public DefaultContextInitializer() {
        super(1);
    }
}
