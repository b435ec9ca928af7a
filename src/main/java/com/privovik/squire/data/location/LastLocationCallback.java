package com.privovik.squire.data.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import dx.k_2;

import java.util.List;

import io.reactivex.internal.operators.observable.ObservableCreate;

import rr.b_2;

public final class LastLocationCallback extends b_2 {

    public final k_2<Location> callback;

    // Forwards the most recent location of the result, if there is one.
    @Override
    public final void a(LocationResult locationResult) {
        List locations = locationResult.c;
        // An empty list gives null, so nothing is sent; with several locations only the last one
        // is passed on.
        Location location = locations.size() == 0 ? null : (Location) locations.get(locations.size() - 1);

        if (location != null) {
            // This cast always holds, because the constructor only ever stores an e.a_2.
            e.a_2 sender = (e.a_2) this.callback;
            sender.b(location);
        }
    }

    public LastLocationCallback(e.a_2 callback) {
        super();
        this.callback = callback;
    }
}
