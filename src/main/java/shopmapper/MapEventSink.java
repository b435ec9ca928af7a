/*
 * Accepts a RootRouterContract.Deeplink, throws if it is null, and returns null for every
 * deeplink. INSTANCE is the one shared instance.
 */
package shopmapper;

import app.booking2.RootRouterContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MapEventSink
    implements Function1 {

    public static final MapEventSink INSTANCE = new MapEventSink();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RootRouterContract.Deeplink) obj, "event");
        return null;
    }
}
