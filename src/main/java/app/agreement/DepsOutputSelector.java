/*
 * Shared, stateless one-argument function that takes a BookingDorteRa.Deps and returns its router;
 * INSTANCE is the single copy to reuse.
 */
package app.agreement;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsOutputSelector extends Lambda implements Function1 {
    public static final DepsOutputSelector INSTANCE = new DepsOutputSelector();

    public DepsOutputSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BookingDorteRa.Deps deps = (BookingDorteRa.Deps) obj;
        // A null argument throws here, before getRouter is reached.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getRouter();
    }
}
