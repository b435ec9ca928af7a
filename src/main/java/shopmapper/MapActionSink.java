/*
 * Checks that a RootView.Event2 is not null and returns null for every event. INSTANCE is the one
 * shared instance.
 */
package shopmapper;

import app.booking2.RootView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MapActionSink
    implements Function1 {

    public static final MapActionSink INSTANCE = new MapActionSink();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RootView.Event2) obj, "event");
        return null;
    }
}
