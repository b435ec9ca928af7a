/*
 * For each subscription, wraps the emitter in a new LastLocationCallback and registers it with the
 * location client, using the provider's locationRequest and the main Looper. It then gives the
 * emitter a LocationUpdatesCanceller for that callback.
 */
package app.location2;

import android.os.Looper;

import com.privovik.squire.data.location.GeoLocationProviderImpl;
import com.privovik.squire.data.location.LastLocationCallback;

import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdatesSubscriber implements ObservableOnSubscribe {

    public final GeoLocationProviderImpl provider;

    public LocationUpdatesSubscriber(GeoLocationProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {

        Intrinsics.checkNotNullParameter(provider, "this$0");
        LastLocationCallback locationCallback = new LastLocationCallback(emitter);
        ((rr.a_2) provider.locationClient.getValue()).a(provider.locationRequest, locationCallback, Looper.getMainLooper());

        // Built after registration with the very same callback instance, so cancel() hands the
        // client the object it received here.
        LocationUpdatesCanceller canceller = new LocationUpdatesCanceller(provider, locationCallback);
        emitter.c(new ix.a_2(canceller));

    }

}
