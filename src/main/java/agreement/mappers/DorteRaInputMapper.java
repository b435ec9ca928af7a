/*
 * Maps agreement-prompt contract actions to nothing: every non-null action yields null.
 */
package agreement.mappers;

import app.dortera.rib.DorteRaContract;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DorteRaInputMapper implements Function1 {

    public static final DorteRaInputMapper INSTANCE = new DorteRaInputMapper();

    @Override
    public final Object invoke(Object obj) {
        // A null action fails this check and throws before the return.
        Intrinsics.checkNotNullParameter((DorteRaContract.Action) obj, "event");
        return null;
    }
}
