/*
 * Singleton mapping function that accepts any non-null signup event and always returns null, so no
 * event maps to an output.
 */
package signup.mapping;

import app.signup2.SignupBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SignupEventDropper implements Function1 {
    public static final SignupEventDropper INSTANCE = new SignupEventDropper();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SignupBase) obj, "event");
        return null;
    }
}
