/*
 * Accepts a MapLocationFeature.MapSignal, throws if it is null, and maps every signal to null.
 * INSTANCE is the single shared instance.
 */
package shopmapper;

import kotlin.jvm.functions.Function1;

import ui.mapflow.MapLocationFeature;

import kotlin.jvm.internal.Intrinsics;

public final class MapNewsSink
    implements Function1 {

    public static final MapNewsSink INSTANCE = new MapNewsSink();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MapLocationFeature.MapSignal) obj, "news");
        return null;
    }
}
