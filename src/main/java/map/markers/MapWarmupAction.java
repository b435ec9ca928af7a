/*
 * A one-argument function, run with an Activity, that creates a MapView once and records in the
 * shared MapViewInitializer that this happened. The flag is set only after onDestroy returns, so
 * an exception in either MapView call leaves it false.
 */
package map.markers;

import android.app.Activity;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.tools.MapViewInitializer;
import com.google.android.gms.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MapWarmupAction extends Lambda 
    implements Function1 {

    public final MapViewInitializer initializer;

    public MapWarmupAction(MapViewInitializer mapviewinitializer) {
        super(1);
        initializer = mapviewinitializer;
    }

    // Creates and immediately destroys a MapView, then marks the initializer as done
    @Override 
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        MapView mapView = new MapView(activity);
        mapView.onCreate(null);
        mapView.onDestroy();
        initializer.initialized = true;
        return Unit.INSTANCE;
    }
}
