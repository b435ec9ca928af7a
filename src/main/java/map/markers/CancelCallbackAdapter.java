/*
 * Runs the same reset callback whether a map camera animation finishes or is cancelled, so the
 * selection is reset in both cases.
 */
package map.markers;

import com.google.android.gms.maps.GoogleMap;

import app.bookingmap.ResetSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelCallbackAdapter
    implements GoogleMap.CancelableCallback {

    public final Function0<Unit> callback;

    public CancelCallbackAdapter(ResetSelection resetselection) {
        callback = resetselection;
    }

    @Override 
    public final void onCancel() {
        callback.invoke();
    }

    @Override 
    public final void onFinish() {
        callback.invoke();
    }
}
