/*
 * Cancellation hook for one location-update subscription. It keeps the provider and the exact
 * LastLocationCallback that LocationUpdatesSubscriber registered, and cancel() passes that
 * callback to the location client's b() method.
 */
package app.location2;

import com.privovik.squire.data.location.GeoLocationProviderImpl;
import com.privovik.squire.data.location.LastLocationCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdatesCanceller implements io.reactivex.functions.Cancellable {

    public final GeoLocationProviderImpl provider;
    public final LastLocationCallback locationCallback;

    public LocationUpdatesCanceller(GeoLocationProviderImpl provider, LastLocationCallback locationCallback) {
        this.provider = provider;
        this.locationCallback = locationCallback;
    }

    @Override
    public final void cancel() {
        GeoLocationProviderImpl owner = provider;
        LastLocationCallback callback = locationCallback;
        // Both checks throw if either reference is null, before the client is touched.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$locationCallback");
        ((rr.a_2) owner.locationClient.getValue()).b(callback);
    }
}
