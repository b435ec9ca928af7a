/*
 * Accepts a LanmeTecBase event, throws if it is null, and returns null for every event. INSTANCE
 * is the single shared instance.
 */
package lanmetec;

import app.recurring.selection.LanmeTecScreen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreEventMapper
    implements Function1 {

    public static final IgnoreEventMapper INSTANCE = new IgnoreEventMapper();

    @Override public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LanmeTecScreen.LanmeTecBase) obj, "event");

        return null;
    }
}
