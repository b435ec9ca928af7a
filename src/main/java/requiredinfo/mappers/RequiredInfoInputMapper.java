/*
 * Maps required-information input to nothing: every non-null input yields null, and a null input
 * throws from the parameter check.
 */
package requiredinfo.mappers;

import app.requiredinfo.Base;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RequiredInfoInputMapper implements Function1 {

    public static final RequiredInfoInputMapper INSTANCE = new RequiredInfoInputMapper();

    @Override
    public final Object invoke(Object obj) {
        Base input = (Base) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        return null;
    }
}
