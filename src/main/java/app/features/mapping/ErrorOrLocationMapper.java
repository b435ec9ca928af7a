/*
 * One RxJava Function serves two unrelated mappings, picked by kind, and each mapping reads owner
 * and argument as different types. With kind 0 it turns a failed Retrofit call's throwable into a
 * RetrofitException passed to mx.b_2. With any other kind it turns a LatLon into the result of a
 * WishHandler's location-filter update. The arguments must match the kind, or the casts throw
 * ClassCastException.
 */
package app.features.mapping;

import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import io.reactivex.functions.Function;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorOrLocationMapper implements Function {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public ErrorOrLocationMapper(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object object) throws IOException {
        // Only 0 selects the error branch. Every other value, negative ones included, falls
        // through to the location branch.
        switch (this.kind) {
            case 0: {
                RetrofitCallAdapterFactory.ErrorHandlingCallAdapter adapter = (RetrofitCallAdapterFactory.ErrorHandlingCallAdapter) this.owner;
                retrofit2.Call call = (retrofit2.Call) this.argument;
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(call, "$call");
                Intrinsics.checkNotNullParameter(throwable, "it");
                // toRetrofitException receives a value read from the failed call's request URL
                // together with the original throwable.
                RetrofitException exception = adapter.toRetrofitException(call.request().url().i, throwable);
                return new mx.b_2(exception);
            }
            default: {
                LocationsFeature.State state = (LocationsFeature.State) this.owner;
                LocationsFeature.WishHandler handler = (LocationsFeature.WishHandler) this.argument;
                LatLon location = (LatLon) object;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(location, "it");
                // The current filter is copied with the new location and Boolean.TRUE. The second
                // argument is true until the state has handled the logo position.
                return handler.updateLocationFilter(LocationFilter.copy(state.locationFilter, null, location, Boolean.TRUE, 1), !state.logoPositionHandled)
                        .u(new LocationsFeature.Effect.NearbyGeoLocationProcessing(false));
            }
        }
    }
}
