/*
 * Adapts fused location callbacks to an RxJava ObservableEmitter, passing on only the newest fix
 * of each delivered batch.
 */
package com.privovik.squire.data.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import io.reactivex.ObservableEmitter;

import java.util.List;

import io.reactivex.internal.operators.observable.ObservableCreate;

import com.google.android.gms.location.LocationCallback;

public final class LastLocationCallback extends LocationCallback {

    /**
     * Receives each forwarded location; this class only calls onNext on it and never calls
     * onComplete or onError.
     */
    public final ObservableEmitter<Location> callback;

    // Forwards the most recent location of the result, if there is one.
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        List locations = locationResult.getLocations();
        // For a batch of three fixes this reads index 2, the last one; an empty list yields null,
        // and then nothing is emitted.
        Location location = locations.size() == 0 ? null : (Location) locations.get(locations.size() - 1);

        if (location != null) {
            ObservableEmitter<Location> sender = this.callback;
            sender.onNext(location);
        }
    }

    public LastLocationCallback(ObservableEmitter<Location> callback) {
        super();
        this.callback = callback;
    }
}
