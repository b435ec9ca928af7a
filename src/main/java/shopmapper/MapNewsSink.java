package shopmapper;

import kotlin.jvm.functions.Function1;

import ui.mapflow.MapLocationFeature;

import wy.j_2;

/**
 * Map signals are consumed without effect; invoke always returns null.
 */
public final class MapNewsSink
    implements Function1 {

    public static final MapNewsSink INSTANCE = new MapNewsSink();

    @Override
    public final Object invoke(Object obj) {
        j_2.f((MapLocationFeature.MapSignal) obj, "news");
        return null;
    }
}
