/*
 * Singleton function that takes an AppointmentLookup.LookupInput, rejects null, and returns null
 * for every other input.
 */
package valrinix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import valrinix.ui.AppointmentLookup;

public final class NoOpEventMapper implements Function1 {
    public static final NoOpEventMapper instance = new NoOpEventMapper();

    @Override
    public final Object invoke(Object lookupInput) {
        AppointmentLookup.LookupInput event = (AppointmentLookup.LookupInput) lookupInput;
        Intrinsics.checkNotNullParameter(event, "event");
        return null;
    }
}
