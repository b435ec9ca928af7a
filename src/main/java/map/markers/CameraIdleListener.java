/*
 * Reports where the map camera came to rest. On each idle event it reads the camera target, sends
 * it to the callback as a LatLon along with a user-move flag, then resets the shared move reason.
 */
package map.markers;

import com.privovik.squire.data.features.common.LatLon;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.bookingmap.CameraIdleHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class CameraIdleListener
    implements GoogleMap.OnCameraIdleListener {

    public final GoogleMap map;

    /**
     * This holder comes from the creator, so any code holding the same IntRef can set the move
     * reason that onCameraIdle reads and then clears.
     */
    public final IntRef cameraMoveReason;

    public final Function2 cameraIdleCallback;

    public CameraIdleListener(GoogleMap ggmap, IntRef ref, CameraIdleHandler cameraidlehandler) {
        map = ggmap;
        cameraMoveReason = ref;
        cameraIdleCallback = cameraidlehandler;
    }

    @Override 
    public final void onCameraIdle() {
        GoogleMap map = this.map;
        IntRef cameraMoveReason = this.cameraMoveReason;
        Function2 cameraIdleCallback = this.cameraIdleCallback;
        Intrinsics.checkNotNullParameter(map, "$this_listenForCameraMapUpdates");
        Intrinsics.checkNotNullParameter(cameraMoveReason, "$cameraMoveReason");
        Intrinsics.checkNotNullParameter(cameraIdleCallback, "$onCameraIdle");
        // The target is the camera's centre point, given as latitude and longitude in degrees.
        LatLng latLng = map.getCameraPosition().target;
        // The second argument tells whether the last camera move was started by the user
        cameraIdleCallback.invoke(new LatLon(latLng.latitude, latLng.longitude), cameraMoveReason.element == 1);
        // Resetting to -1 means a later idle with no newly recorded reason reports false, because
        // only a reason of 1 counts as true.
        cameraMoveReason.element = -1;
    }
}
