/*
 * Element transform for joinToString: casts each value to String, rejects null, and returns it
 * unchanged through one shared stateless instance.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIdentity extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final StringIdentity instance = new StringIdentity();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }

    public StringIdentity() {
        super(1);
    }
}
